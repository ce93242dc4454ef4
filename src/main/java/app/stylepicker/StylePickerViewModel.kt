package app.stylepicker

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Minimal version, written so that CallbackDispatcher (kind 6) compiles: the picker's state.
 */
class StylePickerViewModel(initialState: StylePickerUiState) : ViewModel() {
    val mutableUiState = MutableStateFlow(initialState)
}
