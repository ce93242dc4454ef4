/*
 * Holds the state of a suspended registerDevice call. On resumption it saves the result, marks
 * label, calls registerDevice again and wraps any outcome that is not the suspension marker in
 * Success.
 */
package app.remodel.redesign;

import coroutines.ContinuationImpl;

import intrinsics.CoroutineSingletons;

import results.Success;

public final class WorkerContinuation extends ContinuationImpl {
    public final DeviceRegistrar registrar;
    public Object result;
    public int label;

    public WorkerContinuation(DeviceRegistrar deviceRegistrar, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.registrar = deviceRegistrar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        outcome = this.registrar.registerDevice(null, this);
        // A suspension marker is passed up as it is; any other outcome v is returned as
        // Success(v).
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Success(outcome);
    }
}
