/*
 * Draws the generation screen from one GenerationUiState. From top to bottom it shows a top row,
 * the square cropped photo, then either an error line or a progress bar with animated step text,
 * an optional service-mode card and the stop button. Fixed slot lambdas fill the row, card and
 * button bodies, so only the state and the stop callback vary between calls. Each new state
 * switches between the error and progress branches and animates step changes.
 */
package common

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.foreground.GenerationUiState
import app.foreground.StatusTextTransition
import app.foreground.cardSlot
import app.foreground.firstButtonSlot
import app.foreground.secondButtonSlot
import coil.compose.AsyncImage
import pro.renvelio.android.R

/**
 * App composables of the generation screen that R8 placed in common.GenerationContent.
 */
object GenerationContent {
    /**
     * The generation in progress: the photo, the progress bar and the current step's text, or the
     * error message when the generation failed; the button stops (or, after an error, leaves) the
     * generation. In service mode a card says the app may be left.
     */
    @JvmStatic
    @Composable
    fun Content(uiState: GenerationUiState, onStopClick: () -> Unit, modifier: Modifier = Modifier) {
        // fillMaxSize and the 24 dp padding are added after the caller's modifier. Children are
        // centred and spaced 16 dp apart.
        Column(
            modifier = modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(content = firstButtonSlot)
            // aspectRatio(1f) makes the photo a square as wide as the column. The image is cropped
            // to fill the square and clipped to 16 dp corners.
            AsyncImage(
                model = uiState.image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).clip(RoundedCornerShape(16.dp)),
            )
            if (uiState.isError) {
                Text(
                    text = stringResource(R.string.generation_error),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.error,
                )
            } else {
                // The progress lambda lets the bar read uiState.progress when it draws.
                LinearProgressIndicator(progress = { uiState.progress }, modifier = Modifier.fillMaxWidth())
                // The target is the resolved string, not the step itself, so the transition runs
                // only when the visible text changes.
                AnimatedContent(
                    targetState = stringResource(uiState.step.stringResId),
                    label = "generation step",
                    content = StatusTextTransition,
                )
            }
            // The flag is nullable. Comparing it with true treats null like false, so the card
            // appears only when the flag is explicitly true.
            if (uiState.shouldUseForegroundService == true) {
                Card(content = cardSlot)
            }
            // The button appears in both branches and always calls onStopClick; the slot alone
            // decides its content.
            OutlinedButton(onClick = onStopClick, content = secondButtonSlot)
        }
    }
}
