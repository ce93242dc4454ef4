/*
 * Continuation that, on resumption, stores the result and re-enters the owner's a method, passing
 * itself.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final com.google.android.gms.internal.measurement.c_2 owner;

    public ResultContinuation(com.google.android.gms.internal.measurement.c_2 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the lower 31 bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(this);
    }
}
