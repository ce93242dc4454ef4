/*
 * Serializes RedesignResultDto by hand through internal kotlinx.serialization members. Its single
 * element is named "success" on the wire and fills the data property, and it is coded with
 * RedesignDataSerializer. deserialize fails unless that element was decoded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remodel.redesign

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object RedesignResultDtoSerializer : GeneratedSerializer<RedesignResultDto> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "pro.renvelio.android.data.datasource.RedesignResultDto",
        this,
        1,
    ).apply {
        // The wire key "success" maps to the data property.
        addElement("success", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        RedesignDataSerializer,
    )

    override fun deserialize(decoder: Decoder): RedesignResultDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        var data: RedesignData? = null
        var seen = 0
        var continueDecoding = true

        while (continueDecoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    continueDecoding = false
                }
                0 -> {
                    data = (composite.decodeSerializableElement(
                        descriptor,
                        index,
                        RedesignDataSerializer,
                        data,
                    ))
                    // Plain assignment instead of "or" gives the same result, because there is
                    // only bit 1 to set.
                    seen = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // The single field is required.
        if (1 != (seen and 1)) {
            // Reached when the input object has no "success" key, which leaves seen at 0.
            throwMissingFieldException(seen, 1, descriptor)
        }
        return RedesignResultDto(
            data = data!!,
        )
    }

    override fun serialize(encoder: Encoder, value: RedesignResultDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        // Nested RedesignData is written through its own serializer, so it uses the snake_case
        // keys.
        composite.encodeSerializableElement(descriptor, 0, RedesignDataSerializer, value.data)

        composite.endStructure(descriptor)
    }
}
