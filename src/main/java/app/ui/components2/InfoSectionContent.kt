/*
 * Shows a dismissible info block in one column: a text button at the top-end, a centered title and
 * subtitle, and a full-width action button. onDismiss goes to the top button and onAction to
 * ActionButton, and the content of both buttons comes from ButtonContent.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.ActionButton

class InfoSectionContent(
    private val title: String,
    private val subtitle: String,
    private val onAction: () -> Unit,
    private val onDismiss: () -> Unit
) {

    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // TopEnd alignment places the dismiss button in the upper-right corner, inset 8dp from
            // the top and end.
            Box(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp, end = 8.dp),
                contentAlignment = Alignment.TopEnd
            ) {
                // Keyed on onDismiss, so this value is always the current onDismiss lambda.
                val dismiss = remember(onDismiss) { onDismiss }
                val label = ButtonContent.labelDismiss
                TextButton(onClick = dismiss, content = label)
            }
            // The title uses titleLarge and the subtitle below it uses bodyLarge, both centered
            // with 16dp side padding.
            Text(
                title,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                subtitle,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            // 24dp gap above the action button and 16dp below it.
            Spacer(modifier = Modifier.height(24.dp))
            ActionButton(
                onAction,
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                content = ButtonContent.actionLabel
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
