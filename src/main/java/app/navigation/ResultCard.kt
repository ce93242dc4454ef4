/*
 * Serializable navigation destination for a result card, carrying the original and generated
 * images, the generation settings used and where navigation came from.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.NavigationSource
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Only roomType, aiIntervention and isRegenerate have defaults; designStyle, prompt, promptType
 * and photoSource are nullable yet must still be passed, even as null.
 */
@Serializable
@SerialName("pro.renvelio.android.ui.navigation.NavRoute.ResultCard")
data class ResultCard(
    val id: Long,
    val originalImage: String,
    val roomType: RoomType? = null,
    val designStyle: DesignStyle?,
    val aiIntervention: AiIntervention? = null,
    val generatedImage: String,
    val isRegenerate: Boolean = false,
    val prompt: String?,
    val remodelType: RemodelType,
    val baseSource: BaseSource,
    val promptType: PromptType?,
    val photoSource: PhotoSource?,
    val source: NavigationSource,
) : NavRoute()
