/*
 * Resumable frame for StateFlowFactory.collect: p stores the delivered value in result, sets bit
 * 31 of label, so a label of 1 becomes -2147483647, and calls collect again with this frame.
 */
package app.continuation;

import heap.SkewHeap;

import o7.a_2;

import q7.c_2;

public final class ContinuationCallback extends c_2 {
    public SkewHeap owner;
    public KeyProvider callbackState;
    public Object result;
    public int label;

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return StateFlowFactory.collect(null, this);
    }

    public ContinuationCallback(a_2 continuation) {
        super(continuation);
    }
}
