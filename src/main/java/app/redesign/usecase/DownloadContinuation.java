/*
 * Keeps the resume state of RedesignResultMapper.emit: invokeSuspend records the resumed outcome
 * in result, flags label, and calls emit again with a null value and this object as its
 * continuation.
 */
package app.redesign.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RedesignResultMapper owner;

    public DownloadContinuation(RedesignResultMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
