/*
 * Holds the suspended state of ProductMatchCollector.emit. On resumption it stores the result,
 * sets the top bit of label, and calls emit again on the same owner with a null value and itself.
 */
package paywall;

import continuations.ContinuationImpl;
import coroutines.Continuation;

public final class StreamContinuation extends ContinuationImpl {
    public final ProductMatchCollector owner;
    public Object result;
    public int label;

    public StreamContinuation(ProductMatchCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
