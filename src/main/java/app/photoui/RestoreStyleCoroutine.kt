package app.photoui

import T.Z_2
import matchers.StyleKeyMatcher
import ordering.OffsetFactory
import pro.renvelio.android.model.DesignStyle

/**
 * Applies the style key held in [styleKeyState], scrolls [repository] back to the first item
 * and removes the key from the saved state of the entry returned by [draftState].
 */
internal class RestoreStyleCoroutine(
    private val styleKeyState: Z_2<String?>?,
    private val viewModel: InstantRemodelViewModel,
    private val repository: z.o_2,
    private val draftState: f2.H_2,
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
            !flow.h(
                current,
                current.copy(
                    selectedStyleIndex = 0,
                    styles = OffsetFactory.reorderedBy(
                        DesignStyle.INTERIOR_STYLES.toMutableList(),
                        StyleKeyMatcher(storedKey, 2),
                    ),
                ),
            )
        )
        z.o_2.i(repository, 0)
        // Without an entry or a handle, the key stays in the saved state.
        val entry = draftState.h() ?: return
        val handle = entry.h() ?: return
        // Drops the consumed key from every store of the saved state.
        val registry = handle.b
        (registry.d as LinkedHashMap<String, Any?>).remove("selectedStyleKey")
        (registry.i as LinkedHashMap<String, Any?>).remove("selectedStyleKey")
        (registry.s as LinkedHashMap<String, Any?>).remove("selectedStyleKey")
        if (handle.a.remove("selectedStyleKey") != null) {
            throw ClassCastException()
        }
    }
}
