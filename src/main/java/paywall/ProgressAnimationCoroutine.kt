/*
 * Animates a float from 0 to targetValue over durationMillis with the default easing, handing
 * frames to a CompositeCallback built from a new AnimationTarget and the given scope.
 */
package paywall

import animation.AnimationTarget
import animation2.AnimationHelpers
import animation2.Easings
import app.actions.CompositeCallback
import scope.AnimationScope

suspend fun progressAnimationCoroutine(scope: AnimationScope, targetValue: Int, durationMillis: Int) {
    val animatable = AnimationTarget()
    AnimationHelpers.animate(
        0.0f,
        targetValue.toFloat(),
        animationSpec = AnimationHelpers.tweenSpec(durationMillis, easing = Easings.Default),
        block = CompositeCallback(2, animatable, scope)
    )
}
