/*
 * Renders one welcome page as a column: a looping Lottie animation, loaded from a raw resource,
 * above a centred caption. The composition is remembered and its playback progress is animated as
 * Compose state, so each frame redraws the animation without rebuilding the page.
 */
package com.google.android.gms.internal.measurement

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import x9.ComposeHelpers

/**
 * App composables that R8 placed in this class of the measurement package.
 */
object K1_2 {
    /**
     * One page of the welcome pager: the page's animation, repeating, over its caption.
     */
    @JvmStatic
    @Composable
    fun c(animationRes: Int, text: String, modifier: Modifier) {
        val composition = ComposeHelpers.rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
        // Int.MAX_VALUE iterations keeps the animation replaying for as long as the page stays
        // shown.
        val progress by animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            // Because progress is passed as a lambda, it is read at draw time. weight(1f) gives
            // the animation all the height the caption does not take.
            LottieAnimation(composition.value, { progress }, Modifier.fillMaxWidth().weight(1f))
            Text(
                text,
                Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 16.dp),
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center
            )
        }
    }
}
