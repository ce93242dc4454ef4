/*
 * Holds the immutable state of the exterior redesign screen, which the view model replaces through
 * copy on each change. The free generations counter and feature flag stay null until their loaders
 * report, and a null imageUri means no accepted image.
 */
package exterior

import android.net.Uri
import app.ui.compose.FeedbackSheetScreen
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.RemodelType

data class ExteriorRedesignUiState(
    val imageUri: Uri?,
    val selectedStyleIndex: Int,
    val styles: List<DesignStyle>,
    val imageErrorResId: Int?,
    val cancelGenerationOptionsRes: List<Int>,
    val selectedFeedbackIndex: Int?,
    val feedbackText: String,
    val feedbackSheetScreen: FeedbackSheetScreen,
    val baseSource: BaseSource,
    val photoSource: PhotoSource?,
    val remodelType: RemodelType,
    val freeGenerationCounter: Int?,
    val isSubscribed: Boolean,
    val hasFreeGenerationsFeature: Boolean?,
)
