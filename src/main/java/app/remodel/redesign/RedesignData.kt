/*
 * Image pair model: one original image string and a list of generated image strings.
 */
package app.remodel.redesign

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable(with = RedesignDataSerializer::class)
data class RedesignData(
    val originalImage: String,
    val generatedImage: List<String>
) {
    companion object {
        /**
         * Index 0 is null because the original image uses the built-in String serializer; index 1
         * is the list serializer that RedesignDataSerializer looks up by position.
         */
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(String.serializer()))
    }
}
