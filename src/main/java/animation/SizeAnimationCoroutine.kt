/*
 * Collects a snapshot flow built from the shared transition state and hands each emission to a
 * SizeCollector, along with the producer scope and spec state.
 */
package animation

import animation2.TransitionState
import collectors.SizeCollector
import runtime.ComposerUtils
import runtime.MutableState
import runtime.ProduceScope

class SizeAnimationCoroutine(
    private val sharedState: TransitionState,
    private val animationSpec: MutableState
) {
    suspend fun invoke(scope: ProduceScope) {
        ComposerUtils.snapshotFlow(SnapshotSizeLambda(sharedState, 0)).collect(SizeCollector(scope, sharedState, animationSpec, 6))
    }
}
