package app.redesign.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs [upstream] for its owner; kind 0 is the free-generations repository's
 * hasFreeGenerations, 6 and 8 the remodel repository's flows. Every kind hands each value on as
 * it comes.
 */
class FlowLauncher(
    val kind: Int,
    val upstream: Flow<Any?>,
    val owner: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(collector)
    }
}
