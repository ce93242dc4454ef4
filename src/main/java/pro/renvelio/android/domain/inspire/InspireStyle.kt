package pro.renvelio.android.domain.inspire

import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * One inspire example: the redesigned image and the photo it came from, with the settings that
 * made it. The order is the one InspireViewModel's list is written in (after, then before).
 */
data class InspireStyle(
    val imageUrlAfter: String,
    val imageUrlBefore: String,
    val style: DesignStyle,
    val roomType: RoomType,
    val remodelType: RemodelType,
    val prompt: String? = null,
)
