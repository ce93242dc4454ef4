/*
 * Holds the label and result of a suspended ModuleBinding.firstStep call; resuming stores the
 * result, sets the label's sign bit and calls firstStep again with two zeros and itself, so it can
 * read that state.
 */
package flow;

import continuation.ContinuationImpl;

import app.layout.ModuleBinding;

public final class FirstStepContinuation extends ContinuationImpl {
    public final ModuleBinding owner;
    public int label;
    public Object result;

    public FirstStepContinuation(ModuleBinding owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        return this.owner.firstStep(0L, 0L, this);
    }
}
