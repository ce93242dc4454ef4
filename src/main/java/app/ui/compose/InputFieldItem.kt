/*
 * Renders a bordered, fixed-height free-text field between two 4 dp spacers, showing
 * state.inputText and passing each edit to onSelect. The caller supplies the border color and the
 * interaction source, so it can watch focus and press state from outside this composable.
 */
package app.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun InputFieldItem(
    state: OptionInputSheetState,
    color: Color,
    onSelect: (String) -> Unit,
    interactions: MutableInteractionSource,
) {
    Spacer(modifier = Modifier.height(4.dp))
    // The field is controlled, so typed text appears only once onSelect leads to a new state
    // carrying it. The border and the field use the same 16 dp rounded shape, so the outline
    // follows the container's corners.
    TextField(
        value = state.inputText,
        onValueChange = { value -> onSelect(value) },
        modifier = Modifier
            .fillMaxWidth()
            .height(104.dp)
            .border(
                width = 2.dp,
                color = color,
                shape = RoundedCornerShape(16.dp),
            ),
        placeholder = InputPlaceholder,
        interactionSource = interactions,
        shape = RoundedCornerShape(16.dp),
        colors = TextFieldDefaults.colors(
            unfocusedIndicatorColor = MaterialTheme.colorScheme.outlineVariant,
            cursorColor = MaterialTheme.colorScheme.secondary,
            focusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
            unfocusedContainerColor = MaterialTheme.colorScheme.surfaceDim,
        ),
    )
    Spacer(modifier = Modifier.height(4.dp))
}
