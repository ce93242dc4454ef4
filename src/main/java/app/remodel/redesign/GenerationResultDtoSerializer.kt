/*
 * Serializes GenerationResultDto with kotlinx.serialization by hand; the file-wide suppression
 * lets it use the library's internal GeneratedSerializer, PluginGeneratedSerialDescriptor and
 * throwMissingFieldException. The descriptor lists the three elements in constructor order.
 * deserialize walks the indices the decoder reports and records each field it sees in a bitmask.
 * It rejects input unless all three bits are set. serialize writes the elements in the same index
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remodel.redesign

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object GenerationResultDtoSerializer : GeneratedSerializer<GenerationResultDto> {
    /**
     * The serial name is a fixed string, and the element names below are the wire keys; false
     * marks each element as not optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "pro.renvelio.android.data.datasource.GenerationResultDto",
        this,
        3,
    ).apply {
        addElement("code", false)
        addElement("status", false)
        addElement("result", false)
    }

    /**
     * Array positions must match the element indices 0, 1 and 2 used in deserialize and serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer().nullable,
        GenerationDataSerializer,
    )

    override fun deserialize(decoder: Decoder): GenerationResultDto {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)

        // The 0 start value never reaches the result unless the code element was actually decoded,
        // because the bit check below runs first.
        var code = 0
        var status: String? = null
        var result: GenerationData? = null
        // Bit 1 is code, bit 2 is status and bit 4 is result, so all three present gives 7.
        var seen = 0
        var continueDecoding = true

        while (continueDecoding) {
            // Indices come from the decoder in input order, so the fields may arrive in any order;
            // any index beyond 2 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> {
                    continueDecoding = false
                }
                0 -> {
                    code = composite.decodeIntElement(descriptor, index)
                    seen = seen or 1
                }
                1 -> {
                    // An explicit null still counts as present, so {"status": null} passes the
                    // check, but a missing status key does not.
                    status = (composite.decodeNullableSerializableElement(
                        descriptor,
                        index,
                        String.serializer(),
                        status,
                    ))
                    seen = seen or 2
                }
                2 -> {
                    result = (composite.decodeSerializableElement(
                        descriptor,
                        index,
                        GenerationDataSerializer,
                        result,
                    ))
                    // The previous result is passed as the old value to decodeSerializableElement
                    // when the key repeats.
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }

        composite.endStructure(descriptor)
        // All three fields are required.
        if (7 != (seen and 7)) {
            // For example, seen = 5 (code and result only) fails here and reports status as
            // missing.
            throwMissingFieldException(seen, 7, descriptor)
        }
        // The bit check above guarantees result was assigned before the !! runs.
        return GenerationResultDto(
            code = code,
            status = status,
            result = result!!,
        )
    }

    override fun serialize(encoder: Encoder, value: GenerationResultDto) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)

        composite.encodeIntElement(descriptor, 0, value.code)
        // A null status is written as an explicit null element, not left out.
        composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.status)
        composite.encodeSerializableElement(descriptor, 2, GenerationDataSerializer, value.result)

        composite.endStructure(descriptor)
    }
}
