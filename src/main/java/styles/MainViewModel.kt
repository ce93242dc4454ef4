package styles

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imagecache.SdkCompatAdapter
import domain.GetTwoSamplesListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MainViewModel(
                    private val getOneSamplesListUseCase: SdkCompatAdapter,
                    private val getTwoSamplesListUseCase: GetTwoSamplesListUseCase,
) : ViewModel() {
    /**
     * Both lists start empty, so the UI has a state to render before either source emits.
     */
    private val _uiState = MutableStateFlow(MainUiState(oneSamplesList = emptyList(), twoSamplesList = emptyList()))
    val uiState get() = _uiState


    init {
        viewModelScope.launch {
            // combine waits until each source has emitted once, then rebuilds the state whenever
            // either one emits again.
            combine(getOneSamplesListUseCase(), getTwoSamplesListUseCase()) { oneSamplesList, twoSamplesList ->
                MainUiState(oneSamplesList = oneSamplesList, twoSamplesList = twoSamplesList)
            }.collect {
                _uiState.value = it
            }
        }
    }

}
