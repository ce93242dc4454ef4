/*
 * Holds the screen state for two sample-style lists, starting both empty and filling them from one
 * coroutine started at construction.
 */
package styles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import samples.GetOneSamplesListUseCase
import samples.GetTwoSamplesListUseCase

class MainViewModel(
                    private val getOneSamplesListUseCase: GetOneSamplesListUseCase,
                    private val getTwoSamplesListUseCase: GetTwoSamplesListUseCase,
) : ViewModel() {
    private val _uiState = MutableStateFlow(MainUiState(oneSamplesList = emptyList(), twoSamplesList = emptyList()))
    /**
     * Returns the same MutableStateFlow instance, so collectors see every later state update.
     */
    val uiState get() = _uiState


    /**
     * Runs in viewModelScope, so loading stops when the view model is cleared.
     */
    init {
        // LoadStylesCoroutine launches the two updates that put the trending and the catalog
        // samples into the state.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadStylesCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

}
