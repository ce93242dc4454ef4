package flow;

import continuation.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public final ProducerNode owner;
    /**
     * Lives on the continuation because emptyFlow is re-entered with 0, not the original value.
     */
    public long savedValue;
    public int label;
    public Object result;

    public FourthStepContinuation(ProducerNode owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        // The resumed value travels in the result field set above.
        return this.owner.emptyFlow(0L, this);
    }
}
