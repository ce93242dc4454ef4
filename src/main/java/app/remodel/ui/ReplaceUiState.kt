/*
 * Holds the immutable screen state for the replace flow: the chosen image and its error resource,
 * the prompt with its cursor, feedback sheet inputs, source and remodel metadata, and the
 * subscription and free-generation flags. The counter and feature flag stay null until they are
 * loaded.
 */
package app.remodel.ui

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.compose.FeedbackSheetScreen
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.RemodelType

data class ReplaceUiState(
    val imageUri: Uri?,
    val imageErrorResId: Int?,
    val cancelGenerationOptionsRes: List<Int>,
    val selectedFeedbackIndex: Int?,
    val feedbackText: String,
    val prompt: TextFieldValue,
    val feedbackSheetScreen: FeedbackSheetScreen,
    val baseSource: BaseSource,
    val photoSource: PhotoSource?,
    val remodelType: RemodelType,
    val freeGenerationCounter: Int?,
    val isSubscribed: Boolean,
    val hasFreeGenerationsFeature: Boolean?
)
