/*
 * Drives a shared Animatable through a shake of alternating targets, ±20 and then ±14. play
 * suspends for good and finishes only when its coroutine is cancelled.
 */
package app.ui.components2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.delay

class ShakeAnimationCoroutine(private val animatable: Animatable<Float, AnimationVector1D>) {

    suspend fun play() {
        // The first leg moves 20 units from 0 in 50 ms; each later leg crosses a full 40 or 28
        // unit swing in 100 ms.
        shake(-20.0f, 50)
        shake(20.0f, 100)
        shake(-20.0f, 100)
        shake(20.0f, 100)
        shake(-14.0f, 100)
        shake(14.0f, 100)
        // Settle at rest, wait two seconds, then shake again, forever.
        while (true) {
            shake(0.0f, 120)
            delay(2000L)
            shake(-20.0f, 50)
            shake(20.0f, 100)
            shake(-20.0f, 100)
            shake(20.0f, 100)
            shake(-14.0f, 100)
            shake(14.0f, 100)
        }
    }

    /**
     * animateTo suspends until the target is reached, so the legs run strictly one after another.
     */
    private suspend fun shake(target: Float, duration: Int) {
        animatable.animateTo(target, tween(duration))
    }
}
