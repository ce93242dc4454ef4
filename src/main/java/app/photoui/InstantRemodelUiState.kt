/*
 * Holds the whole instant-remodel screen state as one immutable value. The loaders and handlers
 * replace it through copy inside mutableUiState.update.
 */
package app.photoui

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.compose.FeedbackSheetScreen
import app.ui.compose.ResourceIdLists
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Nullable fields such as freeGenerationCounter and hasFreeGenerationsFeature stay null until
 * their loaders succeed. imageUri and imageErrorResId change together, so a valid image clears the
 * error and a rejected one clears the URI. The prompt starts empty, and selectedStyleIndex starts
 * at 0 in styles.
 */
data class InstantRemodelUiState(
    val imageUri: Uri? = null,
    val roomType: RoomType = RoomType.LIVING_ROOM,
    val aiIntervention: AiIntervention = AiIntervention.SOFT,
    val selectedStyleIndex: Int = 0,
    val remodelType: RemodelType = RemodelType.INSTANT_REMODEL,
    val prompt: TextFieldValue = TextFieldValue(""),
    val styles: List<DesignStyle> = DesignStyle.INTERIOR_STYLES.toList(),
    val imageErrorResId: Int? = null,
    val cancelGenerationOptionsRes: List<Int> = ResourceIdLists.optionIconIds as List<Int>,
    val selectedFeedbackIndex: Int? = null,
    val feedbackText: String = "",
    val feedbackSheetScreen: FeedbackSheetScreen = FeedbackSheetScreen.FORM,
    val baseSource: BaseSource = BaseSource.HOME,
    val photoSource: PhotoSource? = null,
    val promptType: PromptType? = null,
    val freeGenerationCounter: Int? = null,
    val isSubscribed: Boolean = false,
    val hasFreeGenerationsFeature: Boolean? = null,
)
