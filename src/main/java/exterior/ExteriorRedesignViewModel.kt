/*
 * Owns the exterior redesign screen state and the loaders that fill it. The route arguments seed a
 * MutableStateFlow that is exposed read-only, while helper classes in this package update it
 * directly. On creation it loads the free generations flag, and it reloads the free generations
 * count each time the subscription flow reports false. Image selection checks the image in a
 * coroutine and stores the URI only when the check succeeds.
 */
package exterior

import app.continuation.TaggedHolder
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.ui.compose.ResourceIdLists.optionIconIds as CANCELLATION_REASON_TEXT_RES_IDS
import app.ui.compose.FeedbackSheetScreen
import app.freegenerations.FreeGenerationsLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lists.moveToFront
import app.analytics.events.AnalyticsEvent
import app.analytics.events.PhotoAddError
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoErrorType
import pro.renvelio.android.model.PhotoSource
import app.navigation.ExteriorRedesign
import app.remodel2.ImageSourceProcessor
import app.remodel2.MarkGenerationDialogShown

class ExteriorRedesignViewModel(
    savedStateHandle: SavedStateHandle,
    val isValidImageUseCase: ImageSourceProcessor,
    val getFreeGenerationsCountUseCase: FreeGenerationsLoader,
    isSubscribedUseCase: TaggedHolder,
    val isFreeGenerationsEnabledUseCase: FreeGenerationsLoader,
    val getGenerationDialogShownUseCase: MarkGenerationDialogShown,
    val setGenerationDialogShownUseCase: MarkGenerationDialogShown,
) : ViewModel() {

    /**
     * These are the navigation arguments for this screen, read from the saved state; they supply
     * the initial image, sources, remodel type and preferred design style.
     */
    val args = savedStateHandle.toRoute<ExteriorRedesign>()

    /**
     * The style list is reordered with moveToFront using StyleSelectionHandler, which matches the
     * route's design style key, and index 0 starts selected; the subscription flag starts false.
     */
    val uiState = MutableStateFlow(
        ExteriorRedesignUiState(
            imageUri = args.image?.let { Uri.parse(it) },
            selectedStyleIndex = 0,
            styles = DesignStyle.EXTERIOR_STYLES.toList().moveToFront(StyleSelectionHandler(this)),
            imageErrorResId = null,
            cancelGenerationOptionsRes = CANCELLATION_REASON_TEXT_RES_IDS as List<Int>,
            selectedFeedbackIndex = null,
            feedbackText = "",
            feedbackSheetScreen = FeedbackSheetScreen.FORM,
            baseSource = args.baseSource,
            photoSource = args.photoSource,
            remodelType = args.remodelType,
            freeGenerationCounter = null,
            isSubscribed = false,
            hasFreeGenerationsFeature = null,
        )
    )
    val uiStateFlow: StateFlow<ExteriorRedesignUiState> = uiState.asStateFlow()

    /**
     * Photo source has its own flow, seeded from the route. The setters shown write here and not
     * to uiState.photoSource, so the two values can differ after a pick.
     */
    val photoSource = MutableStateFlow(uiStateFlow.value.photoSource)
    val photoSourceFlow = photoSource.asStateFlow()

    // A failed lookup counts as "not shown yet".
    suspend fun fetchGenerationDialogShown() =
        getGenerationDialogShownUseCase(Unit).getOrDefault(false) as Boolean

    init {
        // The free generations flag is loaded once per view model.
        viewModelScope.launch {
            InitialLoadCoroutine(this@ExteriorRedesignViewModel).invoke()
        }

        // Each false emission launches a fresh count load; a true emission leaves the last counter
        // in place.
        isSubscribedUseCase()
            .onEach { isSubscribed ->
                if (!isSubscribed) {
                    viewModelScope.launch {
                        FreeGenerationCounterCoroutine(this@ExteriorRedesignViewModel).invoke()
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * A rejected image clears imageUri instead of keeping the previous one. The check runs in a
     * coroutine, so the state changes after this call returns.
     */
    fun setImageUri(uri: Uri?) {
        if (uri == null) {
            uiState.update { it.copy(imageUri = null) }
        } else {
            viewModelScope.launch {
                val isValid = isValidImageUseCase(uri).isSuccess
                uiState.update { it.copy(imageUri = if (isValid) uri else null) }
            }
        }
    }

    /**
     * On success this also sets the photo source to gallery; on failure it reports an
     * INVALID_IMAGE error through the analytics callback.
     */
    fun selectImage(
        uri: Uri?,
        analytics: (AnalyticsEvent) -> Unit,
        getString: (Int) -> String,
    ) {
        if (uri == null) {
            uiState.update { it.copy(imageUri = null) }
            return
        }
        viewModelScope.launch {
            // Only whether the check succeeded matters here; its value is ignored.
            val isValid = isValidImageUseCase(uri).isSuccess
            if (isValid) {
                uiState.update { it.copy(imageUri = uri) }
                photoSource.value = PhotoSource.GALLERY
            } else {
                uiState.update { it.copy(imageUri = null) }
                analytics(
                    PhotoAddError(
                        error = PhotoErrorType.INVALID_IMAGE.errorMessage,
                        remodelType = uiState.value.remodelType
                    )
                )
            }
        }
    }

    /**
     * The index is stored without any range check against cancelGenerationOptionsRes.
     */
    fun selectFeedbackOption(index: Int) {
        uiState.update { it.copy(selectedFeedbackIndex = index) }
    }

    fun updateFeedbackText(text: String) {
        uiState.update { it.copy(feedbackText = text) }
    }
}
