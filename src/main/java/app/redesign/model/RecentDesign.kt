package app.redesign.model

import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.Rate
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * One finished generation, as the app passes it around: a recent_design row, or a design not yet
 * stored (id 0). originalImage and generatedImage hold an image's location, a URL or a local path.
 */
data class RecentDesign(
    val id: Long,
    val createdAt: Long,
    val originalImage: String,
    val generatedImage: String,
    val prompt: String?,
    val aiIntervention: AiIntervention?,
    val designStyle: DesignStyle?,
    val photoSource: PhotoSource?,
    val promptType: PromptType?,
    val rate: Rate?,
    val remodelType: RemodelType,
    val roomType: RoomType?,
)
