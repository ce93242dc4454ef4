package app.photoui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import lists.moveToFront as sortedNotSelected
import pro.renvelio.android.model.DesignStyle

/**
 * Applies the style key held in [styleKeyState], scrolls [repository] back to the first item
 * and removes the key from the saved state of the entry returned by [draftState].
 */
internal class RestoreStyleCoroutine(
    private val styleKeyState: State<String?>?,
    private val viewModel: InstantRemodelViewModel,
    private val repository: LazyListState,
    private val draftState: NavController,
) {
    suspend fun restoreStyle() {
        // With no holder or no stored key there is nothing to restore, and the saved state is left
        // unchanged.
        val storedKey = styleKeyState?.value ?: return
        // The index is reset to 0 together with the list rebuilt from INTERIOR_STYLES by the
        // stored key, so the old index never points into the new order.
        do {
            val flow = viewModel.mutableUiState
            val current = flow.value
        } while (
            !flow.compareAndSet(
                current,
                current.copy(
                    selectedStyleIndex = 0,
                    styles = DesignStyle.INTERIOR_STYLES.toMutableList().sortedNotSelected { it.key == storedKey },
                ),
            )
        )
        repository.scrollToItem(0)
        // Without an entry or a handle, the key stays in the saved state.
        val entry = draftState.currentBackStackEntry ?: return
        val handle = entry.savedStateHandle
        // Drops the consumed key from every store of the saved state.
        handle.remove<String>("selectedStyleKey")
    }
}
