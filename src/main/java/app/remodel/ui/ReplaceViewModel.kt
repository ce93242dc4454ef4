/*
 * Drives the replace screen by seeding a MutableStateFlow of ReplaceUiState from the navigation
 * route and exposing it read-only, while helper classes in this package update it directly. On
 * creation it starts loading the free-generations feature flag and follows the subscription flow
 * into the state. Image selection runs the image processor in viewModelScope and stores either the
 * accepted URI or a null URI with the validation error's message resource. validateImage also
 * reports the outcome to analytics and records the gallery as the photo source. The
 * generation-dialog flag is read here and written through SetGenerationDialogShown.
 */
package app.remodel.ui

import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.events.PhotoAddError
import app.analytics.events.PhotoAdded
import app.analytics.events.AnalyticsEvent as RemodelAnalyticsEvent
import app.continuation.TaggedHolder
import app.freegenerations.FreeGenerationsLoader
import app.navigation.Replace
import app.remodel2.ImageSourceProcessor
import app.remodel2.ImageValidationException
import app.remodel2.MarkGenerationDialogShown
import app.ui.compose.FeedbackSheetScreen
import app.ui.compose.ResourceIdLists
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pro.renvelio.android.model.PhotoSource

class ReplaceViewModel(
    savedStateHandle: SavedStateHandle,
    private val isValidImageUseCase: ImageSourceProcessor,
    internal val getFreeGenerationsCountUseCase: FreeGenerationsLoader,
    isSubscribedUseCase: TaggedHolder,
    private val isFreeGenerationsEnabledUseCase: FreeGenerationsLoader,
    private val getGenerationDialogShownUseCase: MarkGenerationDialogShown,
    internal val setGenerationDialogShownUseCase: MarkGenerationDialogShown
) : ViewModel() {

    /**
     * Decodes the typed Replace destination from the saved-state arguments; its image string,
     * prompt, sources and remodel type seed the initial state below.
     */
    private val route = savedStateHandle.toRoute<Replace>()

    /**
     * Public so that helpers such as LoadFreeGenerationCounter (and the Java coroutines) can
     * update it directly.
     */
    val _uiState = MutableStateFlow(
        ReplaceUiState(
            imageUri = route.image?.let { Uri.parse(it) },
            imageErrorResId = null,
            prompt = TextFieldValue(
                text = route.prompt.orEmpty(),
                // cursor placed at the end of the initial prompt
                selection = TextRange(
                    route.prompt.orEmpty().length,
                    route.prompt.orEmpty().length
                )
            ),
            cancelGenerationOptionsRes = ResourceIdLists.optionIconIds as List<Int>,
            selectedFeedbackIndex = null,
            feedbackText = "",
            feedbackSheetScreen = FeedbackSheetScreen.FORM,
            baseSource = route.baseSource,
            photoSource = route.photoSource,
            remodelType = route.remodelType,
            freeGenerationCounter = null,
            isSubscribed = false,
            hasFreeGenerationsFeature = null
        )
    )
    /**
     * Read-only view for collectors; all writes go through _uiState.
     */
    val uiState = _uiState.asStateFlow()

    /**
     * Starts with the route's photo source and changes only when validateImage accepts an image,
     * which switches it to GALLERY.
     */
    private val _photoSourceState = MutableStateFlow<PhotoSource?>(uiState.value.photoSource)
    val photoSourceFlow = _photoSourceState.asStateFlow()

    init {
        // Runs alongside the subscription collection below; until it finishes,
        // hasFreeGenerationsFeature stays null.
        viewModelScope.launch { loadHasFreeGenerationsFeature() }
        // Each emitted subscription value overwrites isSubscribed, and collection lasts as long as
        // viewModelScope.
        isSubscribedUseCase().onEach { isSubscribed ->
            _uiState.update { it.copy(isSubscribed = isSubscribed) }
        }.launchIn(viewModelScope)
    }

    private suspend fun loadHasFreeGenerationsFeature() {
        val isFreeGenerations = isFreeGenerationsEnabledUseCase(Unit)
        withContext(Dispatchers.Main) {
            // When the loader yields no value, getOrNull gives null, so the flag stays unknown
            // rather than becoming false.
            _uiState.update { currentState ->
                currentState.copy(hasFreeGenerationsFeature = isFreeGenerations.getOrNull() as Boolean?)
            }
        }
    }

    fun onImageSelected(uri: Uri?) {
        // A null URI clears the image at once without validation and leaves any earlier error
        // resource unchanged.
        if (uri == null) {
            _uiState.update { it.copy(imageUri = null) }
            return
        }
        viewModelScope.launch {
            // Validation is asynchronous, so the image only appears in the state once the
            // processor returns success.
            isValidImageUseCase(uri).onSuccess {
                _uiState.update { it.copy(imageUri = uri, imageErrorResId = null) }
            }.onFailure { error ->
                _uiState.update {
                    // A failure that isn't an ImageValidationException still clears the image but
                    // sets a null error resource.
                    it.copy(imageUri = null, imageErrorResId = (error as? ImageValidationException)?.errorMessage)
                }
            }
        }
    }

    /**
     * Works like onImageSelected but also sends analytics through the supplied callback, using
     * getString to turn a validation error's resource id into text.
     */
    fun validateImage(uri: Uri?, analytics: (RemodelAnalyticsEvent) -> Unit, getString: (Int) -> String) {
        if (uri == null) {
            _uiState.update { it.copy(imageUri = null) }
            return
        }
        viewModelScope.launch {
            isValidImageUseCase(uri).onSuccess {
                _uiState.update { it.copy(imageUri = uri, imageErrorResId = null) }
                // uiState is read after the update, so the event carries the state's current base
                // source and remodel type.
                analytics(
                    PhotoAdded(
                        source = uiState.value.baseSource,
                        remodelType = uiState.value.remodelType,
                        photoSource = PhotoSource.GALLERY,
                        orientation = null
                    )
                )
                _photoSourceState.value = PhotoSource.GALLERY
            }.onFailure { error ->
                _uiState.update {
                    it.copy(imageUri = null, imageErrorResId = (error as? ImageValidationException)?.errorMessage)
                }
                // For example, an ImageValidationException whose resource resolves sends that text
                // as the error; a lookup that throws, or any other failure type, sends "Image
                // validation failed".
                analytics(
                    PhotoAddError(
                        error = (error as? ImageValidationException)?.let {
                            // a failing string lookup falls back to the generic message
                            try {
                                getString(it.errorMessage)
                            } catch (e: Exception) {
                                null
                            }
                        } ?: "Image validation failed",
                        remodelType = uiState.value.remodelType
                    )
                )
            }
        }
    }

    suspend fun isGenerationDialogShown(): Boolean {
        // A lookup without a value counts as not shown and defaults to false.
        return getGenerationDialogShownUseCase(Unit).getOrDefault(false) as Boolean
    }
}
