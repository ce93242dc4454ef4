/*
 * Holds the inputs for one remodel request: an image reference, the remodel type, and an optional
 * style, room type, AI intervention, custom prompt, prompt type and photo source.
 */
package app.remodel2

import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

data class RemodelParams2(
    val image: String,
    val style: DesignStyle?,
    val roomType: RoomType?,
    val aiIntervention: AiIntervention?,
    val customPrompt: String?,
    val remodelType: RemodelType,
    val promptType: PromptType?,
    val photoSource: PhotoSource?
) {
    /**
     * Prints every field in declaration order under the label Params rather than the class name;
     * null fields appear as null.
     */
    override fun toString(): String =
        "Params(image=" + image + ", style=" + style + ", roomType=" + roomType + ", aiIntervention=" +
            aiIntervention + ", customPrompt=" + customPrompt + ", remodelType=" + remodelType +
            ", promptType=" + promptType + ", photoSource=" + photoSource + ")"
}
