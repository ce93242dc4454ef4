/*
 * Collects a stream into a producer. It does this either in place or under a launcher running with
 * a given context.
 */
package lifecycle.repeat

import app.coroutines.CoroutineLauncher
import runtime.StateProducer
import runtime.StateValueCollector
import streams.StateStream
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun RepeatOnLifecycleBlock(
    context: CoroutineContext, flow: StateStream,
    producer: StateProducer
) {
    // An empty context needs no switch, so collection happens directly. The two paths pass
    // different second arguments to StateValueCollector.
    if (context == EmptyCoroutineContext) {
        flow.collect(
            StateValueCollector(
                producer,
                2
            )
        )
    } else {
        CoroutineLauncher.runWith(context) {
            CollectFlowBlock(
                flow,
                producer
            )
        }
    }
}
