/*
 * Holds the inputs for one remodel request and renders them in a fixed readable form for logging.
 */
package app.remodel2

import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType

data class RemodelParams3(
    val image: String,
    val remodelType: RemodelType,
    val customPrompt: String,
    val promptType: PromptType?,
    val photoSource: PhotoSource?,
) {
    /**
     * Prints all five properties under the name Params, including the full custom prompt text.
     */
    override fun toString(): String =
        "Params(image=$image, remodelType=$remodelType, customPrompt=$customPrompt, promptType=$promptType, photoSource=$photoSource)"
}
