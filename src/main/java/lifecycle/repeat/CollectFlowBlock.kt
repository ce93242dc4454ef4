/*
 * Collects the given stream into the producer through a StateValueCollector.
 */
package lifecycle.repeat

import runtime.StateProducer
import runtime.StateValueCollector
import streams.StateStream

suspend fun CollectFlowBlock(
    flow: StateStream,
    producer: StateProducer
) {
    flow.collect(StateValueCollector(producer, 3))
}
