/*
 * Posts a device registration to the register-device URL built by ServerSettings.url, passing
 * deviceId to applyDeviceId on the request, and decodes the body as RegisterDeviceDto; runCatching
 * turns any thrown exception into a failed Result.
 */
package app.remodel.redesign

import app.config.ServerSettings
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import x9.ComposeHelpers.Companion.setDeviceIdHeader as applyDeviceId

class DeviceRegistrar(private val httpClient: HttpClient) {
    /**
     * Registers a device with the backend
     */
    suspend fun registerDevice(deviceId: String): Result<RegisterDeviceDto> = runCatching {
        val response = httpClient.post(
            ServerSettings.url("https://server.example/users/register-device")
        ) {
            applyDeviceId(deviceId)
        }.body<RegisterDeviceDto>()
        response
    }
}
