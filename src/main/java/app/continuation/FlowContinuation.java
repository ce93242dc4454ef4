/*
 * Resumable frame tied to the StateMachine given at construction: p saves the delivered value in
 * result, sets bit 31 of label and re-enters that same machine's process with this frame,
 * returning whatever process returns.
 */
package app.continuation;

import o7.a_2;

import q7.c_2;

public final class FlowContinuation extends c_2 {
    public StateMachine stateMachine;
    public Object pendingResult;
    public final StateMachine delegate;
    public Object result;
    public int label;

    public FlowContinuation(StateMachine machine, a_2 continuation) {
        super(continuation);
        this.delegate = machine;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.process(null, this);
    }
}
