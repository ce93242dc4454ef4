/*
 * Serializes GenerationData with kotlinx.serialization as a structure of two strings in fixed
 * index order. deserialize reads elements by index until DECODE_DONE and records each one that
 * arrived in a bit mask; serialize writes both strings in index order. The element indexes in the
 * descriptor, the decoder branches and the encoder calls must stay in agreement.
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
internal object GenerationDataSerializer : GeneratedSerializer<GenerationData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pro.renvelio.android.data.datasource.GenerationData", GenerationDataSerializer, 2).apply {
            addElement("originalUrl", false)
            addElement("resultUrl", false)
        }

  override fun deserialize(decoder: Decoder): GenerationData {
    val dec = decoder.beginStructure(descriptor)
    // This is a bit mask of decoded elements, with bit 1 for originalUrl and bit 2 for resultUrl.
    // If only resultUrl is present the mask is 2, so the check below sees 2 ≠ 3 and throws.
    var seen = 0
    var originalUrl: String? = null
    var resultUrl: String? = null
    while (true) {
      when (val idx = dec.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> {
          originalUrl = dec.decodeStringElement(descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          resultUrl = dec.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        else -> throw UnknownFieldException(idx)
      }
    }
    dec.endStructure(descriptor)
    // Both fields are required
    if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
    // The !! cannot fail here, because the mask check has already confirmed that both fields were
    // assigned.
    return GenerationData(originalUrl!!, resultUrl!!)
  }

  /**
   * These are the element serializers in descriptor index order, both of them strings.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer())

  override fun serialize(encoder: Encoder, value: GenerationData) {
    val comp = encoder.beginStructure(descriptor)
    comp.encodeStringElement(descriptor, 0, value.originalUrl)
    comp.encodeStringElement(descriptor, 1, value.resultUrl)
    comp.endStructure(descriptor)
  }
}
