/*
 * Describes one design-generation request as a serializable value: the source image string, the
 * optional room, style and AI settings, the remodel and source kinds, and flags for regenerate and
 * edit. The only behaviour is deriving an edit variant through copy.
 */
package app.photoui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * The explicit SerialName fixes the type's serial name. Most fields map to snake_case keys, while
 * image and customPrompt keep their property names.
 */
@Serializable
@SerialName("pro.renvelio.android.ui.screen.home.instantremodel.GenerateDesignParams")
data class GenerateDesignParams(
    val image: String,
    @SerialName("room_type")
    val roomType: RoomType?,
    @SerialName("design_style")
    val designStyle: DesignStyle?,
    @SerialName("ai_intervention")
    val aiIntervention: AiIntervention?,
    @SerialName("is_regenerate")
    val isRegenerate: Boolean = false,
    @SerialName("is_edit")
    val isEdit: Boolean = false,
    val customPrompt: String? = null,
    @SerialName("remodel_type")
    val remodelType: RemodelType,
    @SerialName("base_source")
    val baseSource: BaseSource,
    @SerialName("prompt_type")
    val promptType: PromptType?,
    @SerialName("photo_source")
    val photoSource: PhotoSource?
) {

    /**
     * Returns a new instance with isEdit = true and every other field unchanged; the receiver
     * itself is left as it was.
     */
    fun asEdit(): GenerateDesignParams {
        return this.copy(isEdit = true)
    }


}
