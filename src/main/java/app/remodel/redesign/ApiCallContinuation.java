/*
 * Saves the state of a suspended apiCall invoke: result and label persist between resumptions, and
 * invokeSuspend re-enters invoke with this object as its continuation.
 */
package app.remodel.redesign;

import calls.ApiCall;

import coroutines.ContinuationImpl;

import coroutine.Continuation;

public final class ApiCallContinuation extends ContinuationImpl {
    public final ApiCall apiCall;
    public Object result;
    public int label;

    public ApiCallContinuation(ApiCall apiCall, Continuation continuation) {
        super(continuation);
        this.apiCall = apiCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is turned on; the lower bits of label are kept as they were.
        this.label |= Integer.MIN_VALUE;
        return this.apiCall.invoke(null, this);
    }
}
