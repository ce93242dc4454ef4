/*
 * Supplies the input sheet's LazyColumn content as a function object: one row per option, then
 * either the free-text field or a blank footer. Because it is a class that holds its inputs, the
 * caller can remember a single instance.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Color

class OptionListBuilder(
    private val state: OptionInputSheetState,
    private val showFooter: Boolean,
    private val onSelect: (String) -> Unit,
    private val color: Color,
    private val onInputChange: (String) -> Unit,
    private val interactions: MutableInteractionSource,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each option's type is its item key, so types must be unique within options.
        scope.items(state.options, key = { it.type }) { type ->
            StyleListItems(type, state.selectedIndex, onSelect)
        }
        // Selecting the last option shows the free-text input field.
        val inputIndex = state.options.lastIndex
        // With three options, lastIndex is 2: selectedIndex 2 adds the input field, while 0, 1 or
        // null adds the 112 dp spacer only if showFooter is true.
        if (state.selectedIndex == inputIndex) {
            scope.item { InputFieldItem(state, color, onInputChange, interactions) }
        } else if (showFooter) {
            scope.item(content = PreviewCollapsed)
        }
    }
}
