/*
 * Checks the requested minimum state, then gives CoroutineLauncher.inScope a block that runs
 * RepeatOnLifecycleBlock with the given context, stream and producer.
 */
package lifecycle.repeat

import androidx.lifecycle.I_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.w_2
import app.coroutines.CoroutineLauncher
import runtime.StateProducer
import streams.StateStream
import kotlin.coroutines.CoroutineContext

suspend fun RepeatOnLifecycleCoroutine(
    scope: StateProducer,
    lifecycle: w_2,
    minState: Lifecycle.State,
    context: CoroutineContext,
    flow: StateStream
) {
    // Only INITIALIZED is rejected. Every other state passes, DESTROYED included.
    if (minState == Lifecycle.State.INITIALIZED) {
        throw IllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
    }
    // When c already equals DESTROYED, the call returns before anything is built or launched.
    if (lifecycle.c == Lifecycle.State.DESTROYED) {
        return
    }
    // I_2 receives the lifecycle, the minimum state, the collecting block and a trailing null, all
    // as given.
    val repeatBlock = I_2(
        lifecycle,
        minState,
        {
            RepeatOnLifecycleBlock(
                context, flow, scope
            )
        },
        null
    )
    CoroutineLauncher.inScope(repeatBlock)
}
