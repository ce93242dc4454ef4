/*
 * Animates a float offset toward the position that the anchors give for a value. The start value
 * and the animation spec both come from the shared offset state. Each frame goes to a Wrapper
 * built over the holder and a float ref.
 */
package R

import androidx.compose.animation.core.animate
import app.layout.Wrapper
import kotlin.jvm.internal.Ref

class AnimateValueCoroutine(
    private val state: AnimatedFloatState,
    private val targetValue: Float
) {
    suspend operator fun invoke(
        animationState: AnimatedFloatHolder,
        scope: AnchorPositions,
        value: Any?
    ) {
        val targetLayoutCoeff = scope.positionOf(value)
        // A NaN position means the value has no anchor, so the call returns without animating.
        if (!targetLayoutCoeff.isNaN()) {
            val lastAnimatable = Ref.FloatRef()
            // A NaN offset starts the animation at 0; for example, NaN becomes 0f, and 12.5f stays
            // 12.5f.
            lastAnimatable.element = if (state.offsetState.floatValue.isNaN()) 0f else state.offsetState.floatValue
            val animatable = Wrapper(13, animationState, lastAnimatable)
            // The constructor's targetValue is passed as the initial velocity. The end point is
            // the anchor position.
            animate(
                initialValue = lastAnimatable.element,
                targetValue = targetLayoutCoeff,
                initialVelocity = targetValue,
                animationSpec = state.animationSpec,
                block = animatable
            )
        }
    }
}
