/*
 * Renders one selectable option as a full-width outlined card holding an optional emoji, the
 * option's title from its string resource, and a check box only when a change callback is given.
 * The outer modifier sizes and places the card, while contentModifier styles the inner row.
 * Selection always shows in the border colour, whether or not a check box is present.
 */
package app.ui5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ui.StepOption

/**
 * App composables that R8 placed in app.ui5.ScreenHelpers.
 */
object ScreenHelpers {
    /**
     * One answer of a quiz question: its emoji and label in an outlined card, with a check box
     * when the question takes several answers (onCheckedChange set). The selected answer gets the
     * primary colour for its border.
     */
    @JvmStatic
    @Composable
    fun OptionChip(
        option: StepOption,
        selected: Boolean,
        modifier: Modifier = Modifier,
        contentModifier: Modifier = Modifier,
        enabled: Boolean = true,
        onClick: () -> Unit,
        onCheckedChange: ((Boolean) -> Unit)? = null
    ) {
        // A selected card gets a 2 dp border in the primary colour and any other card uses
        // outlineVariant, so selection is visible even without a check box.
        val borderColor = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant
        OutlinedCard(
            onClick,
            modifier.fillMaxWidth(),
            enabled = enabled,
            shape = RoundedCornerShape(16.dp),
            border = BorderStroke(2.dp, borderColor)
        ) {
            Row(contentModifier.padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                // An empty emoji drops both the emoji text and its 12 dp spacer, so the title
                // starts right at the padding.
                if (option.emoji.isNotEmpty()) {
                    Text(option.emoji, style = MaterialTheme.typography.titleLarge)
                    Spacer(Modifier.width(12.dp))
                }
                // weight(1f) gives the title all the leftover width, which pushes the check box to
                // the end of the row.
                Text(stringResource(option.titleRes), Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
                if (onCheckedChange != null) {
                    // A tap on the check box reports through onCheckedChange rather than onClick,
                    // and the box follows the same selected and enabled values as the card.
                    Checkbox(selected, onCheckedChange, enabled = enabled)
                }
            }
        }
    }
}
