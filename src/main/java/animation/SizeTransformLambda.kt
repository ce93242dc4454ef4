/*
 * Computes, for a content scope's transition, either the animation spec of a segment or the size
 * of a state, with one lambda class switched by kind.
 */
package animation

import animation2.AnimationSpecs
import animation2.TransitionSegment
import functions.BaseLambda
import runtime.State
import unit.SizeValue

// Kind 0: animation spec between the initial and target sizes of a segment
// Kind 1: size of the given state
class SizeTransformLambda(val owner: ContentScope, val fallbackSize: Long, val kind: Int) : BaseLambda(1), Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        if (kind == 0) {
            val ci = input as TransitionSegment
            // The state being left uses the live measuredSize, or fallbackSize when measuredSize
            // equals a_2.a. Any other state reads its recorded target size, and a state missing
            // from targetSizeMap yields packed 0.
            val startSize = if (ci.initial() == owner.transition.currentState()) {
                if (SizeValue.equalsPacked(owner.measuredSize, androidx.compose.animation.a_2.a)) fallbackSize else owner.measuredSize
            } else {
                (owner.transition.targetSizeMap.get(ci.initial()) as State?)?.let { (it.value as SizeValue).packed } ?: 0L
            }
            val endSize = (owner.transition.targetSizeMap.get(ci.target()) as State?)?.let { (it.value as SizeValue).packed } ?: 0L
            // If no SizeTransformSpec is set, or it has no factory, the segment gets a default
            // spring.
            return (owner.sizeTransformState.value as SizeTransformSpec?)?.specFactory?.invoke(SizeValue(startSize), SizeValue(endSize)) ?: AnimationSpecs.defaultSpring(5, null)
        } else {
            // Every kind other than 0 lands here and applies the same lookup rules to the given
            // state.
            val targetSize = if (input == owner.transition.currentState()) {
                if (SizeValue.equalsPacked(owner.measuredSize, androidx.compose.animation.a_2.a)) fallbackSize else owner.measuredSize
            } else {
                (owner.transition.targetSizeMap.get(input) as State?)?.let { (it.value as SizeValue).packed } ?: 0L
            }
            return SizeValue(targetSize)
        }
    }
}
