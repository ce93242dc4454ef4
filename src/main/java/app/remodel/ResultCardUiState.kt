/*
 * Holds the result screen's state: generated and original images, the rating and feedback-sheet
 * flags and choices, a pending snackbar message, and subscription and free-generation data.
 */
package app.remodel

import androidx.annotation.StringRes
import app.remodel2.ResultImageType
import app.ui.compose.FeedbackSheetScreen
import pro.renvelio.android.model.NavigationSource
import pro.renvelio.android.model.RemodelType

/**
 * Being a data class, it changes through copy(); checkAlreadyRated and showResultMessage each
 * replace one field this way inside mutableUiStateFlow.update, leaving the others as they were.
 */
data class ResultCardUiState(
    val generatedImage: String,
    val isGoodReaction: Boolean?,
    @StringRes val snackbarMessageResId: Int?,
    // Always null at every construction site
    val shareImage: String? = null,
    val originalImage: String,
    val source: NavigationSource,
    val remodelType: RemodelType,
    val hasAlreadyRatedApp: Boolean,
    val showFeedbackSheet: Boolean,
    val hasFeedbackSheetBeenShown: Boolean,
    val feedbackSheetScreen: FeedbackSheetScreen,
    val feedbackOptionsRes: List<Int>,
    val cancelGenerationOptionsRes: List<Int>,
    val selectedFeedbackIndex: Int?,
    val feedbackText: String,
    val isSubscribed: Boolean,
    val hasFreeGenerationsFeature: Boolean?,
    val freeGenerationCounter: Int?,
    val resultImageType: ResultImageType
)
