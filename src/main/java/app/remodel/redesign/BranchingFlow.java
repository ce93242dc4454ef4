package app.remodel.redesign;

import kotlin.Unit;

import app.continuation.FlowCollector;

import app.continuation.FlowReceiver;

import coroutine.Continuation;

import intrinsics.CoroutineSingletons;

public final class BranchingFlow implements FlowCollector {
    public final int mode;
    public final FlowCollector upstream;
    public final GenerationQuotaStore store;

    public BranchingFlow(FlowCollector flowCollector, GenerationQuotaStore generationQuotaStore, int i) {
        this.mode = i;
        this.upstream = flowCollector;
        this.store = generationQuotaStore;
    }

    @Override // app.continuation.FlowCollector
    public final Object collect(FlowReceiver receiver, Continuation continuation) {
        // Mode picks the PreferenceFlowMapper variant. Any value other than 0 or 1 behaves like 2.
        switch (this.mode) {
            case 0:
                Object collect = this.upstream.collect(new PreferenceFlowMapper(receiver, this.store, 0), continuation);
                // The suspension marker is passed up unchanged; otherwise the upstream result is
                // dropped and Unit.a is returned.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            case 1:
                Object collect2 = this.upstream.collect(new PreferenceFlowMapper(receiver, this.store, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : Unit.a;
            default:
                Object collect3 = this.upstream.collect(new PreferenceFlowMapper(receiver, this.store, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : Unit.a;
        }
    }
}
