package app.ui.result

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.navigation.InfoResult
import androidx.navigation.toRoute
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * ViewModel cho màn hình Result.
 *
 * Đọc các tham số từ route [InfoResult]
 * và map sang [ResultInfoUiState] để hiển thị UI.
 */
class ResultViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The route is decoded once, when the view model is built, from the saved state.
     */
    private val route: InfoResult =
        savedStateHandle.toRoute(InfoResult::class, emptyMap())

    /**
     * No snackbar message is set here, so it starts null.
     */
    private val _uiState =
        MutableStateFlow(
            ResultInfoUiState(
                image = route.image,
                roomType = route.roomType,
                designStyle = route.designStyle,
                aiIntervention = route.aiIntervention,
                prompt = route.prompt,
            ),
        )

    /**
     * Exposes a read-only view, so only this class can change the state.
     */
    val uiState: StateFlow<ResultInfoUiState> = _uiState.asStateFlow()
}
