/*
 * Holds one row of recent designs, with a Long id and creation time, two image strings, and the
 * user's choices stored as model enums.
 */
package app.db.converters

import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.Rate
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Only remodelType among the enum fields is non-nullable; prompt may also be null.
 */
data class RecentDesignEntity(
    val id: Long,
    val createdAt: Long,
    val originalImage: String,
    val generatedImage: String,
    val roomType: RoomType?,
    val designStyle: DesignStyle?,
    val aiIntervention: AiIntervention?,
    val rate: Rate?,
    val prompt: String?,
    val remodelType: RemodelType,
    val photoSource: PhotoSource?,
    val promptType: PromptType?,
)
