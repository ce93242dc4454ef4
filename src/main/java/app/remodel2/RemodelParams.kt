/*
 * Holds a remodel request's image string and remodel type, plus optional style, prompt type and
 * photo source; toString prints every field under Params.
 */
package app.remodel2

import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType

data class RemodelParams(
    val image: String,
    val style: DesignStyle?,
    val remodelType: RemodelType,
    val promptType: PromptType?,
    val photoSource: PhotoSource?,
) {
    override fun toString(): String =
        "Params(image=$image, style=$style, remodelType=$remodelType, promptType=$promptType, photoSource=$photoSource)"
}
