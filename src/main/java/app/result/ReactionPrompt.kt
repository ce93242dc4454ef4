/*
 * Draws the rating question and the two toggle buttons below it. The buttons only report which one
 * was tapped. The caller keeps the selected state and passes it back in, so a tap shows only after
 * the caller updates selected. ReactionPrompt places the title above ReactionButtons in a centred
 * column spaced by 8 dp.
 */
package app.result

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pro.renvelio.android.R

/**
 * The question over the like / dislike pair (the plain form of x9.ComposeHelpersScreens'
 * ReactionPrompt).
 */
@Composable
fun ReactionPrompt(selected: Boolean?, onReactionClick: (Boolean) -> Unit, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            stringResource(R.string.result_reaction_prompt),
            Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
        // The row gets a fresh Modifier, so the modifier given to ReactionPrompt applies to the
        // column only.
        ReactionButtons(selected, onReactionClick, Modifier)
    }
}

/**
 * Like and dislike: selected is true for a like, false for a dislike and null before any
 * rating; the dislike button shows the inverse (the plain form of x9.ComposeHelpersScreens'
 * ReactionButtons).
 */
@Composable
fun ReactionButtons(selected: Boolean?, onReactionClick: (Boolean) -> Unit, modifier: Modifier) {
    // Padding comes before fillMaxWidth, so the pair is centred within the width less 16 dp on
    // each side.
    Row(
        modifier.padding(horizontal = 16.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange ignores the new checked value, so tapping an already selected like still
        // reports true; clearing a rating is up to the caller.
        FilledIconToggleButton(checked = selected == true, onCheckedChange = { onReactionClick(true) }) {
            // The icon is filled only while this button's value is the selected one.
            Icon(
                if (selected == true) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp,
                contentDescription = stringResource(R.string.result_like),
            )
        }
        // With selected null, both buttons are unchecked and their icons outlined.
        FilledIconToggleButton(checked = selected == false, onCheckedChange = { onReactionClick(false) }) {
            // The dislike reuses the thumb-up icon turned by 180 degrees.
            Icon(
                if (selected == false) Icons.Filled.ThumbUp else Icons.Outlined.ThumbUp,
                contentDescription = stringResource(R.string.result_dislike),
                modifier = Modifier.rotate(180f),
            )
        }
    }
}
