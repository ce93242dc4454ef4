package app.ui.result

import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType

/**
 * UI state của màn hình Result.
 *
 * Các field lấy trực tiếp từ route [InfoResult].
 */
data class ResultInfoUiState(
    val image: String,
    val snackbarMessageResId: String? = null,
    val roomType: RoomType? = null,
    val designStyle: DesignStyle? = null,
    val aiIntervention: AiIntervention? = null,
    val prompt: String? = null,
)
