/*
 * Request model pairing an id with a device id.
 */
package app.remodel.redesign

import kotlinx.serialization.Serializable

@Serializable(with = RegisterDeviceDtoSerializer::class)
data class RegisterDeviceDto(
    val id: String,
    val deviceId: String
)
