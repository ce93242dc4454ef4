/*
 * Lets a flow's owner decide how its values reach a collector: kinds 6 and 8 wrap the downstream
 * collector in a RemodelFlowCollector over the owning repository, and every other kind passes it
 * through untouched.
 */
package app.redesign.usecase

import app.remodel2.RemodelFlowCollector
import app.remodel2.RemodelRepository
import image.loading.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that runs [upstream] for its owner; kind 0 is the free-generations repository's
 * hasFreeGenerations and hands each value on as it comes, 6 and 8 the remodel repository's flows,
 * whose designs are stored with their images downloaded (RemodelFlowCollector) before they go on.
 */
class FlowLauncher(
    val kind: Int,
    val upstream: Flow<Any?>,
    val owner: Any?,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // For 6 and 8, owner must be a non-null RemodelRepository, or the cast throws before
        // upstream starts.
        if (kind == 6 || kind == 8) {
            upstream.collect(RemodelFlowCollector(collector as FlowCollector<LoadResult>, owner as RemodelRepository))
        } else {
            upstream.collect(collector)
        }
    }
}
