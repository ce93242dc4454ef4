/*
 * A settings row with a label and a trailing arrow; it has no click handling of its own.
 */
package app.settings.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** One row of the settings list: its label, and an arrow at the end. The caller makes it clickable. */
@Composable
fun LinkRow(text: String, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the label all the width the arrow leaves, so a long label wraps instead
        // of pushing the arrow out.
        Text(text, Modifier.weight(1f), style = MaterialTheme.typography.bodyLarge)
        // No content description, so the label alone is read out.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}
