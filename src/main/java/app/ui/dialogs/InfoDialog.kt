/*
 * Draws as a plain composable inside its host's layout, not in a separate dialog window. An inner
 * Box stacks the card and the image from its top centre, which lets the image hang over the card's
 * edge while the outer Box catches taps on the dimmed area.
 */
package app.ui.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R

/**
 * The upgrade pop-up (app.helpers UpgradeDialog): a dimmed full-screen layer, a card with the title,
 * the description, Upgrade and Not now, and the image standing out over the card's top edge.
 * A tap on the dimmed layer dismisses it.
 */
@Composable
fun InfoDialog(
    title: String,
    description: String,
    imageRes: Int,
    onDismiss: () -> Unit,
    onUpgradeClick: () -> Unit,
    modifier: Modifier?,
) {
    val colorScheme = MaterialTheme.colorScheme
    // The tap handler is rebuilt only when onDismiss changes.
    val tapHandler = remember(onDismiss) {
        // pointerInput is keyed on onDismiss as well, so a new callback restarts the tap detector
        // instead of leaving it calling an old lambda.
        Modifier.pointerInput(onDismiss) { detectTapGestures(onTap = { onDismiss() }) }
    }
    // A null modifier falls back to a bare Modifier. The caller's modifier comes first, so
    // fillMaxSize, the 60% onSurface dim and the tap layer are added after it.
    Box(
        modifier = (modifier ?: Modifier)
            .fillMaxSize()
            .background(colorScheme.onSurface.copy(alpha = 0.6f))
            .then(tapHandler),
        contentAlignment = Alignment.Center,
    ) {
        // The 16dp side margins keep the card off the edges, and TopCenter is the anchor that the
        // image's offset is measured from.
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopCenter,
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(32.dp),
                color = colorScheme.surfaceDim,
            ) {
                // The 72dp top padding leaves room for the image: 111dp wide at ratio 1.0882353
                // makes it about 102dp tall, and raised 52dp, about 50dp of it lies over the card,
                // leaving some 22dp above the title.
                Column(
                    modifier = Modifier.padding(start = 24.dp, top = 72.dp, end = 24.dp, bottom = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top,
                ) {
                    Text(title, style = MaterialTheme.typography.titleLarge, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(8.dp))
                    Text(
                        description,
                        style = MaterialTheme.typography.bodyMedium,
                        color = colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(Modifier.height(24.dp))
                    // Upgrade only calls onUpgradeClick and does not call onDismiss, so hiding the
                    // dialog after it is up to the caller.
                    Button(onClick = onUpgradeClick, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.home_upgrade))
                    }
                    TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.home_not_now))
                    }
                }
            }
            // Declared after the Surface, so it draws on top where the two overlap. A null
            // description makes it decorative for accessibility.
            Image(
                painter = painterResource(imageRes),
                contentDescription = null,
                modifier = Modifier
                    .width(111.dp)
                    .aspectRatio(1.0882353f)
                    .offset(y = (-52).dp)
                    .align(Alignment.TopCenter),
            )
        }
    }
}
