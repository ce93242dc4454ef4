/*
 * Holds the state of a suspended mapper map call; invokeSuspend stores the result, marks label and
 * calls map again with itself.
 */
package app.remodel.redesign;

import coroutines.ContinuationImpl;

import coroutine.Continuation;

public final class StoreContinuation extends ContinuationImpl {
    public final PreferenceFlowMapper mapper;
    public Object result;
    public int label;

    public StoreContinuation(PreferenceFlowMapper preferenceFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = preferenceFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added; the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.map(null, this);
    }
}
