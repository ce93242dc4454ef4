/*
 * Wraps an upstream Flow so that each collection goes through a PreferenceFlowMapper built from
 * the downstream collector, the quota store and a mode number. collect hands the mapper mode 0, 1
 * or 2 and returns Unit once the upstream finishes, or the suspension marker if the upstream
 * suspends.
 */
package app.remodel.redesign;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BranchingFlow implements Flow {
    /**
     * Chooses the mapper variant: 0 and 1 are passed on as they are, and every other value,
     * negatives included, becomes mapper mode 2.
     */
    public final int mode;
    public final Flow upstream;
    public final GenerationQuotaStore store;

    public BranchingFlow(Flow flowCollector, GenerationQuotaStore generationQuotaStore, int i) {
        this.mode = i;
        this.upstream = flowCollector;
        this.store = generationQuotaStore;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector receiver, Continuation continuation) {
        // For example, mode 5 reaches the default branch and builds the mapper with 2, the same as
        // mode 2 itself.
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new PreferenceFlowMapper(receiver, this.store, 0), continuation);
                // The suspension marker is passed up unchanged; otherwise the upstream result is
                // dropped and Unit.INSTANCE is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = this.upstream.collect(new PreferenceFlowMapper(receiver, this.store, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.INSTANCE;
            default:
                Object collect3 = this.upstream.collect(new PreferenceFlowMapper(receiver, this.store, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.INSTANCE;
        }
    }
}
