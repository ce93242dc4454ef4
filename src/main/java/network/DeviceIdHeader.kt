package network

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header

/**
 * Sends the device id in the x-device-id header; a null value sets no header. (The same body
 * stands in the merged x9.ComposeHelpers as setDeviceIdHeader.)
 */
fun HttpRequestBuilder.applyDeviceId(value: Any?) {
    if (value != null) {
        header("x-device-id", value.toString())
    }
}
