/*
 * Lays out the quiz introduction as one centred column with a heading, a paragraph, a five-star
 * row and a full-width Continue button that runs the caller's callback. The two weighted spacers
 * split the free height between them, so the text and stars sit in the middle and the button stays
 * at the bottom.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui5.ComposeHelpers
import pro.renvelio.android.R

/**
 * App composables that R8 placed in this class of the measurement package.
 */
object B1_2 {
    /**
     * The quiz intro: what the quiz is for, five stars, and Continue (onDone).
     */
    @JvmStatic
    @Composable
    fun e(onDone: () -> Unit, modifier: Modifier) {
        // The 24 dp side padding is added after the caller's modifier, so it applies inside
        // whatever size the caller sets; each child is separated by 16 dp.
        Column(
            modifier.padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This spacer and the one below both have weight 1f, so the leftover height is split
            // evenly above and below the text and stars.
            Spacer(Modifier.weight(1f))
            Text(
                stringResource(R.string.quiz_intro_title),
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center
            )
            Text(
                stringResource(R.string.quiz_intro_text),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center
            )
            ComposeHelpers.RatingStars(5, Modifier)
            Spacer(Modifier.weight(1f))
            // The button is not weighted, so it takes only its own height and is pushed to the
            // bottom of the padded column.
            Button(onDone, Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.onboarding_continue))
            }
        }
    }
}
