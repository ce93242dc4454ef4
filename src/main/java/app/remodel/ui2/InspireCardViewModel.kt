/*
 * Holds the inspire card screen's state in a MutableStateFlow seeded from the navigation route's
 * image arguments, and turns UI events into coroutines on viewModelScope. Save and share each run
 * a helper class that calls a use case and writes the outcome into that flow through
 * compare-and-set loops. The save job is tracked so a second save is ignored while one runs;
 * uiState is the read-only view of the same flow.
 */
package app.remodel.ui2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.navigation.InspireCard
import app.remodel2.ImageSourceProcessor
import app.redesign.SaveToGalleryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class InspireCardViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val getImageFileUseCase: ImageSourceProcessor,
    val downloadAndSaveToGalleryUseCase: SaveToGalleryUseCase
) : ViewModel() {

    /**
     * Supplies both image strings in the initial state and the generated image that the save and
     * share helpers pass to their use cases.
     */
    val savedArgs: InspireCard = savedStateHandle.toRoute<InspireCard>()

    /**
     * Left public and mutable because the helper coroutine classes and the snackbar coroutine
     * write to it directly.
     */
    val uiStateFlow = MutableStateFlow(
        InspireCardUiState(
            originalImage = savedArgs.originalImage,
            generatedImage = savedArgs.generatedImage,
            snackBarMessageResId = null,
            shareFile = null,
        )
    )
    val uiState = uiStateFlow.asStateFlow()

    private var saveJob: Job? = null

    fun saveToGallery() {

        // Don't save again if save in progress
        if (saveJob?.isActive == true) return

        saveJob = viewModelScope.launch {
            SaveToGalleryCoroutine(this@InspireCardViewModel)()
        }
    }

    /**
     * Each call launches a new coroutine and nothing is tracked, so repeated share events can run
     * at the same time.
     */
    private fun shareImage() = viewModelScope.launch {
        ShareImageCoroutine(this@InspireCardViewModel)()
    }

    fun onEvent(event: InspireCardEvent) {
        when (event) {
            is SaveToGalleryEvent -> saveToGallery()
            is ShareImageEvent -> shareImage()
        }
    }

}
