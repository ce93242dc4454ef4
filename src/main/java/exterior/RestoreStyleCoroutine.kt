package exterior

import androidx.compose.runtime.MutableState
import f2.H_2
import kotlinx.coroutines.flow.update
import lists.moveToFront
import pro.renvelio.android.model.DesignStyle
import ui.list.o_2

class RestoreStyleCoroutine(
    private val styleKeyState: MutableState<String?>?,
    private val viewModel: ExteriorRedesignViewModel,
    private val stylesListState: o_2,
    private val navController: H_2,
) {
    // Applies a style key handed back by another screen, then clears it from the saved state.
    suspend fun invoke() {
        // Nothing happens when the holder or its value is null.
        val styleKey = styleKeyState?.value ?: return
        // Rebuilt from the full exterior list rather than the current order, so the chosen style
        // sits first and index 0 selects it.
        viewModel.uiState.update { state ->
            state.copy(
                selectedStyleIndex = 0,
                styles = DesignStyle.EXTERIOR_STYLES.m0().moveToFront { it.key == styleKey }
            )
        }

        stylesListState.i(0)
        navController.h()
            ?.h()
            ?.remove<String>("selectedStyleKey")
    }
}
