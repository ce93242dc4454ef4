/*
 * Continuation that saves the resumed result, flags label and re-enters the owner's h method,
 * passing itself; delegate starts null.
 */
package app.coroutine2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public com.google.android.gms.internal.measurement.c_2 delegate;
    public Object result;
    public int label;
    public final com.google.android.gms.internal.measurement.c_2 owner;

    public ValueContinuation(com.google.android.gms.internal.measurement.c_2 owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return this.owner.h(this);
    }
}
