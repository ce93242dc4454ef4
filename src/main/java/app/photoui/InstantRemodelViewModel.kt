/*
 * Keeps the instant remodel screen's state in one MutableStateFlow seeded from the navigation
 * route read out of SavedStateHandle. On creation it loads the free generation counter and mirrors
 * the subscription flow into that state for as long as viewModelScope lives. Picked images go
 * through a validating call in a coroutine and reach the state only on success. A valid pick
 * through onImageSelected also reloads the counter. The screen reads uiState plus the separate
 * photoSource and promptType flows.
 */
package app.photoui

import android.net.Uri
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.net.toUri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.freegenerations.FreeGenerationsLoader
import app.navigation.InstantRemodel
import app.generation.GenerationTracker
import app.continuation.TaggedHolder
import app.remodel2.ImageSourceProcessor
import app.remodel2.MarkGenerationDialogShown
import app.remodel.ui.EventForwarder
import app.remodel.ui.ScreenLookup
import lists.moveToFront as sortedNotSelected
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pro.renvelio.android.model.DesignStyle

class InstantRemodelViewModel(
    savedStateHandle: SavedStateHandle,
    internal val isValidImageUseCase: ImageSourceProcessor,
    internal val getRandomPromptUseCase: GenerationTracker,
    internal val getFreeGenerationsCountUseCase: FreeGenerationsLoader,
    isSubscribedUseCase: TaggedHolder,
    internal val isFreeGenerationsEnabledUseCase: FreeGenerationsLoader,
    private val getGenerationDialogShownUseCase: MarkGenerationDialogShown,
    internal val setGenerationDialogShownUseCase: MarkGenerationDialogShown,
) : ViewModel() {

    /**
     * The route is decoded once at construction; later changes to the saved state do not reach
     * navArgs.
     */
    internal val navArgs = savedStateHandle.toRoute<InstantRemodel>()

    @JvmField internal val mutableUiState = MutableStateFlow(
        InstantRemodelUiState(
            imageUri = navArgs.image?.toUri(),
            roomType = navArgs.roomType,
            aiIntervention = navArgs.aiIntervention,
            remodelType = navArgs.remodelType,
            prompt = navArgs.prompt.orEmpty().let { TextFieldValue(it, TextRange(it.length)) },
            styles = if (navArgs.designStyle == null) {
                // With no preselected style the list keeps INTERIOR_STYLES' own order.
                DesignStyle.INTERIOR_STYLES.toList()
            } else {
                // A mutable copy is passed to sortedNotSelected, an alias of lists.moveToFront,
                // with a predicate matching only the style given in the route.
                DesignStyle.INTERIOR_STYLES.toMutableList().sortedNotSelected { it == navArgs.designStyle }
            },
            baseSource = navArgs.baseSource,
            photoSource = navArgs.photoSource,
            promptType = navArgs.promptType,
        )
    )
    val uiState = mutableUiState.asStateFlow()

    /**
     * These flows are seeded once from the initial state. Later updates to mutableUiState do not reach
     * them.
     */
    @JvmField internal val _photoSource = MutableStateFlow(uiState.value.photoSource)
    val photoSource = _photoSource.asStateFlow()

    @JvmField internal val _promptType = MutableStateFlow(uiState.value.promptType)
    val promptType = _promptType.asStateFlow()

    init {
        viewModelScope.launch {
            analyzeStartData()
        }

        // The lambda parameter shadows the constructor parameter of the same name and holds each
        // emitted value, which is copied into isSubscribed.
        isSubscribedUseCase().onEach { isSubscribedUseCase ->
            mutableUiState.update {
                it.copy(isSubscribed = isSubscribedUseCase)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A null URI clears the image right away without launching anything. A non-null URI is stored
     * only if validation succeeds; on failure the previous image stays.
     */
    fun setImageUri(imageUri: Uri?) {
        if (imageUri == null) {
            mutableUiState.update {
                it.copy(imageUri = null)
            }
            return
        }

        viewModelScope.launch {
            val isValid = isValidImageUseCase.invoke(imageUri).isSuccess
            if (isValid) {
                mutableUiState.update {
                    it.copy(imageUri = imageUri)
                }
            }
        }
    }

    /**
     * Unlike setImageUri, a failed check here clears the image. A successful one stores it and
     * then reruns analyzeStartData in the same coroutine.
     */
    fun onImageSelected(
        imageUri: Uri?,
        analytics: EventForwarder,
        getString: ScreenLookup,
    ) {
        if (imageUri == null) {
            mutableUiState.update {
                it.copy(imageUri = null)
            }
            return
        }

        viewModelScope.launch {
            val isValid = handleImageSelection(imageUri, analytics, getString).isSuccess
            if (isValid) {
                mutableUiState.update {
                    it.copy(imageUri = imageUri)
                }
                analyzeStartData()
            } else {
                mutableUiState.update {
                    it.copy(imageUri = null)
                }
            }
        }
    }

    /**
     * This is skipped when the state already says subscribed at call time. A failed result, or a
     * successful one holding null, leaves freeGenerationCounter untouched.
     */
    private suspend fun analyzeStartData() {
        if (mutableUiState.value.isSubscribed) return
        val result = getFreeGenerationsCountUseCase.invoke(Unit)
        if (result.isSuccess) {
            val generationsCount = result.getOrNull() ?: return
            mutableUiState.update {
                it.copy(
                    freeGenerationCounter = generationsCount as Int?
                )
            }
        }
    }

    /** Falls back to `false` when the lookup fails. */
    suspend fun isGenerationDialogShown(): Boolean {
        return getGenerationDialogShownUseCase.invoke(Unit).getOrDefault(false) as Boolean
    }

}
