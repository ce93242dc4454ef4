/*
 * Serializes RegisterDeviceDto by hand through internal kotlinx.serialization members. It codes
 * two required strings named id and deviceId, which match the property names. deserialize collects
 * them in any order into a bitmask and fails unless both were decoded. serialize always writes id
 * first, then deviceId.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remodel.redesign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RegisterDeviceDtoSerializer : GeneratedSerializer<RegisterDeviceDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "pro.renvelio.android.data.datasource.RegisterDeviceDto",
        this,
        2,
    ).apply {
        // The wire keys are the same as the property names, including the camelCase deviceId.
        addElement("id", false)
        addElement("deviceId", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
    )

    override fun deserialize(decoder: Decoder): RegisterDeviceDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        var id: String? = null
        var deviceId: String? = null
        // Bit 1 is id and bit 2 is deviceId, so both present gives 3.
        var seen = 0
        var continueDecoding = true

        while (continueDecoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    continueDecoding = false
                }
                0 -> {
                    // Decoded as a non-null string, so a JSON null here fails inside the decoder,
                    // not at the bit check.
                    id = (composite.decodeStringElement(descriptor, index))
                    seen = seen or 1
                }
                1 -> {
                    deviceId = (composite.decodeStringElement(descriptor, index))
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Both fields are required.
        if (3 != (seen and 3)) {
            // For example, seen = 2 means id was absent.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RegisterDeviceDto(
            id = id!!,
            deviceId = deviceId!!,
        )
    }

    override fun serialize(encoder: Encoder, value: RegisterDeviceDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.deviceId)

        composite.endStructure(descriptor)
    }
}
