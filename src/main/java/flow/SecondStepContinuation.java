/*
 * Holds the label and result of a suspended ModuleBinding.secondStep call; resuming stores the
 * result, sets the label's sign bit and calls secondStep again with a zero and itself, so it can
 * read that state.
 */
package flow;

import continuation.ContinuationImpl;

import app.layout.ModuleBinding;

public final class SecondStepContinuation extends ContinuationImpl {
    public final ModuleBinding owner;
    public int label;
    public Object result;

    public SecondStepContinuation(ModuleBinding owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        return this.owner.secondStep(0L, this);
    }
}
