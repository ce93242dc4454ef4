/*
 * Keeps the state of a suspended consumeFreeGeneration call on the quota store; invokeSuspend
 * saves the result, marks label and calls consumeFreeGeneration again with itself.
 */
package app.remodel.redesign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public GenerationQuotaStore savedStore;
    public final GenerationQuotaStore store;
    public Object result;
    public int label;

    public PollContinuation(GenerationQuotaStore generationQuotaStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = generationQuotaStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the sign bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.store.consumeFreeGeneration(this);
    }
}
