/*
 * Draws a full-width header row for a step screen. The row holds a back-arrow button that calls
 * onAction, a label showing subtitle, and a slot at the end that the caller fills with any
 * composable.
 */
package J4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import banner.Banner

/**
 * App composables that R8 placed in J4.UiHelpers.
 */
object UiHelpers {
    /**
     * The top row of a quiz question: back on the left, the step counter in the middle, and the
     * skip action on the right.
     */
    @JvmStatic
    @Composable
    fun StepHeader(
        modifier: Modifier,
        step: Banner,
        subtitle: String,
        onAction: () -> Unit,
        skipAction: @Composable () -> Unit
    ) {
        // fillMaxWidth is chained after the caller's modifier, and vertical centring keeps the
        // button, the label and the slot on one line.
        Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onAction) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
            }
            // weight(1f) gives the label all the width left over by the two ends, and the text is
            // centred in that space. It sits in the middle of the screen only when both ends are
            // equally wide.
            Text(
                subtitle,
                Modifier.weight(1f),
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center
            )
            // The box aligns whatever skipAction draws to its end edge.
            Box(contentAlignment = Alignment.CenterEnd) {
                skipAction()
            }
        }
    }
}
