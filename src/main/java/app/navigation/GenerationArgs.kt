package app.navigation

import app.photoui.GenerateDesignParams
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
 * The generation screen's route: the photo ([image], a Uri string or a local path) and the form's
 * choices that go to the generation, with where the user came from ([source]).
 */
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.Generation")
data class GenerationArgs(
    val image: String,
    val roomType: RoomType?,
    val style: DesignStyle?,
    val aiIntervention: AiIntervention?,
    val isRegenerate: Boolean,
    val customPrompt: String?,
    val remodelType: RemodelType,
    val source: BaseSource,
    val promptType: PromptType?,
    val photoSource: PhotoSource?,
) : NavRoute() {
    /** The generation a form asks for with [params]. */
    constructor(params: GenerateDesignParams) : this(
        params.image,
        params.roomType,
        params.designStyle,
        params.aiIntervention,
        params.isRegenerate,
        params.customPrompt,
        params.remodelType,
        params.baseSource,
        params.promptType,
        params.photoSource,
    )
}
