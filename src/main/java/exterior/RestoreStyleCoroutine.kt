/*
 * Works on the view model's shared state, a Compose list state and the navigation back stack. The
 * steps must run in this order so the list is rebuilt before it scrolls to index 0.
 */
package exterior

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.update
import lists.moveToFront
import pro.renvelio.android.model.DesignStyle

class RestoreStyleCoroutine(
    private val styleKeyState: State<String?>?,
    private val viewModel: ExteriorRedesignViewModel,
    private val stylesListState: LazyListState,
    private val navController: NavHostController,
) {
    // Applies a style key handed back by another screen, then clears it from the saved state.
    suspend fun invoke() {
        // A null holder or a null key means nothing was handed back, so nothing changes.
        val styleKey = styleKeyState?.value ?: return
        viewModel.uiState.update { state ->
            state.copy(
                selectedStyleIndex = 0,
                styles = DesignStyle.EXTERIOR_STYLES.toList().moveToFront { it.key == styleKey }
            )
        }

        stylesListState.scrollToItem(0)
        // Removing the key stops the same style from being applied again on a later run.
        navController.currentBackStackEntry
            ?.savedStateHandle
            ?.remove<String>("selectedStyleKey")
    }
}
