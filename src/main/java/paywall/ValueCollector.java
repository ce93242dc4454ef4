/*
 * Flow that, when collected, collects the stored Repository through a ProductMatchCollector
 * wrapping the downstream collector and the variant. If the inner collect suspends, the
 * COROUTINE_SUSPENDED marker is passed up so the caller suspends too. Otherwise the inner result
 * is dropped and Unit is returned.
 */
package paywall;

import coroutines.Continuation;
import data.Repository;
import flow.Flow;
import app.continuation.FlowCollector;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ValueCollector implements Flow {
    public final int variant;
    public final Repository flow;

    public ValueCollector(Repository repository, int i) {
        this.flow = repository;
        this.variant = i;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A new ProductMatchCollector is made for every collect call, so no collector state is
        // shared between collections.
        Object objCollect = this.flow.collect(new ProductMatchCollector(collector, this.variant), continuation);
        if (objCollect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }
}
