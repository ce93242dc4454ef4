/*
 * Holds a label, a result and two long fields for a suspended ProducerNode.collect call; resuming
 * stores the result, sets the label's sign bit and calls collect again with two zeros and itself,
 * so it can read that state.
 */
package flow;

import continuation.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public final ProducerNode owner;
    public long savedFirst;
    public long savedSecond;
    public int label;
    public Object result;

    public ThirdStepContinuation(ProducerNode owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that this continuation is being resumed
        this.label |= 0x80000000;
        return this.owner.collect(0L, 0L, this);
    }
}
