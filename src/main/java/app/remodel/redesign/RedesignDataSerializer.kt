/*
 * Serializes RedesignData by hand through internal kotlinx.serialization members. The wire names
 * original_image and generated_image differ from the property names. deserialize tracks the two
 * fields in a bitmask and rejects input that lacks either one. The list element is coded with the
 * serializer stored at index 1 of RedesignData.childSerializers.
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
object RedesignDataSerializer : GeneratedSerializer<RedesignData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "pro.renvelio.android.data.datasource.RedesignData",
        this,
        2,
    ).apply {
        // These strings are the wire keys; the properties are originalImage and generatedImage.
        addElement("original_image", false)
        addElement("generated_image", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        RedesignData.childSerializers[1]!!,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): RedesignData {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        var originalImage: String? = null
        var generatedImage: List<String>? = null
        // Bit 1 is original_image and bit 2 is generated_image, so both present gives 3.
        var seen = 0
        var continueDecoding = true

        while (continueDecoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    continueDecoding = false
                }
                0 -> {
                    originalImage = (composite.decodeStringElement(descriptor, index))
                    seen = seen or 1
                }
                1 -> {
                    // The cast restores the element type that the shared Array<KSerializer<*>?>
                    // loses.
                    generatedImage = (composite.decodeSerializableElement(
                        descriptor,
                        index,
                        RedesignData.childSerializers[1] as KSerializer<List<String>>,
                        generatedImage,
                    ))
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // Both fields are required.
        if (3 != (seen and 3)) {
            // For example, seen = 1 means generated_image was absent, and the exception names it.
            throwMissingFieldException(seen, 3, descriptor)
        }
        return RedesignData(
            originalImage = originalImage!!,
            generatedImage = generatedImage!!,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: RedesignData) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        composite.encodeStringElement(descriptor, 0, value.originalImage)
        // Uses the same stored list serializer as deserialize, so both directions share one list
        // format.
        composite.encodeSerializableElement(descriptor, 1, RedesignData.childSerializers[1] as KSerializer<List<String>>, value.generatedImage)

        composite.endStructure(descriptor)
    }
}
