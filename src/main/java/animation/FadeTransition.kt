/*
 * Pairs a fade alpha (default 0) with its Float animation spec; toString prints both.
 */
package animation

import androidx.compose.animation.core.AnimationSpec

data class FadeTransition(
    val alpha: Float = 0.0f,
    val animationSpec: AnimationSpec<Float>,
) {
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
