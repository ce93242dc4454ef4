/*
 * Turns the ZoomImage navigation route into a structure with one string element and back. Decoding
 * reads elements by index until the decoder reports completion, rejects unknown indices, and
 * requires the URL to be present. Encoding writes that string at index 0. The descriptor and
 * childSerializers describe the same single element, so they must stay in the same order.
 */
package app.navigation

import app.navigation.NavRoute.ZoomImage
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for the [ZoomImage] route with its single required `imageUrl` element.
 */
@OptIn(InternalSerializationApi::class)
object ZoomImageRouteSerializer : GeneratedSerializer<ZoomImage> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("pro.renvelio.android.ui.navigation.NavRoute.ZoomImage", this, 1).apply {
            // Passing false marks the element as not optional, so input without it leads to the
            // failure checked after decoding.
            addElement("imageUrl", false)
        }

    /**
     * Gives one serializer per descriptor element, in index order, so index 0 decodes as a String.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): ZoomImage {
        val imageUrl = decoder.decodeStructure(descriptor) {
            var imageUrl: String? = null
            while (true) {
                // Elements can arrive in any order, so the loop keeps asking for indices until
                // DECODE_DONE and throws on any index other than 0.
                when (val i = decodeElementIndex(descriptor)) {
                    0 -> imageUrl = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(i)
                }
            }
            imageUrl
        }
        // If imageUrl never appeared, it is still null here and this throws
        // IllegalArgumentException instead of building a route.
        requireNotNull(imageUrl) { "imageUrl required" }
        return ZoomImage(imageUrl)
    }

    override fun serialize(encoder: Encoder, value: ZoomImage) =
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.imageUrl)
        }
}
