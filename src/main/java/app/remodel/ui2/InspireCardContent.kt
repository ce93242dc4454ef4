/*
 * Lays out the inspire card as a Scaffold-wrapped column that holds no state of its own. It reads
 * only state.generatedImage and turns every tap into one InspireCardEvent passed to onEvent.
 * CardAction draws each icon-over-label action, and three of them share one row with equal
 * weights. Snackbar messages are shown through the host state the caller passes in.
 */
package app.remodel.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.inspire.InspireImage
import pro.renvelio.android.R

/**
 * The inspire card's body under its snackbar host: back and info above the image (a tap on it
 * zooms), then save, share and customize, then "try this setup". Every tap becomes an
 * InspireCardEvent for [onEvent].
 */
@Composable
fun InspireCardContent(state: InspireCardUiState, onEvent: (InspireCardEvent) -> Unit, snackbarHostState: SnackbarHostState, modifier: Modifier) {
    // The caller owns snackbarHostState and shows messages through it. innerPadding keeps the
    // column clear of the Scaffold's slots.
    Scaffold(modifier, snackbarHost = { SnackbarHost(snackbarHostState) }) { innerPadding ->
        Column(Modifier.padding(innerPadding)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onEvent(OnBackClick) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.settings_back))
                }
                // The weighted spacer takes the free width, pushing the info button to the far
                // end.
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { onEvent(OnInfoClick) }) {
                    Icon(Icons.Outlined.Info, contentDescription = stringResource(R.string.inspire_info))
                }
            }
            // The image takes the height left over, which pushes the actions and the button to
            // the bottom.
            InspireImage(
                state.generatedImage,
                Modifier.weight(1f).fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(24.dp))
                    .clickable(role = Role.Image, onClickLabel = stringResource(R.string.inspire_zoom)) { onEvent(OnZoomClick.INSTANCE) },
            )
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each action gets weight 1f, so the row's width is split into three equal parts
                // whatever the label lengths.
                CardAction(R.drawable.ic_inspire_save_24, stringResource(R.string.inspire_save), Modifier.weight(1f).fillMaxWidth()) { onEvent(SaveToGalleryEvent) }
                CardAction(R.drawable.ic_inspire_share_24, stringResource(R.string.inspire_share), Modifier.weight(1f).fillMaxWidth()) { onEvent(ShareImageEvent) }
                CardAction(R.drawable.ic_inspire_customize_24, stringResource(R.string.inspire_customize), Modifier.weight(1f).fillMaxWidth()) { onEvent(OnCustomizeClick) }
            }
            // Taking the full width with 16.dp padding, this button stays at the bottom because
            // the image above takes the leftover height.
            Button(onClick = { onEvent(OnTryThisSetupClick) }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.inspire_try_this_setup))
            }
        }
    }
}

/**
 * One card action: an icon above its label, clickable as a single button. The icon has no content
 * description because the label below names the action.
 */
@Composable
private fun CardAction(iconRes: Int, text: String, modifier: Modifier, onClick: () -> Unit) {
    // clip comes before clickable so the touch ripple keeps the rounded corners. padding comes
    // after clickable, so the padded area still takes taps.
    Column(
        modifier.clip(RoundedCornerShape(16.dp)).clickable(role = Role.Button, onClick = onClick).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(painterResource(iconRes), contentDescription = null)
        Text(text, style = MaterialTheme.typography.labelLarge)
    }
}
