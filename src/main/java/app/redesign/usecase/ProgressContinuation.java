/*
 * Keeps the resume state of ProgressSource.invoke: invokeSuspend saves the resumed outcome in
 * result, flags label and calls invoke again with only this object, letting it carry on from its
 * saved step.
 */
package app.redesign.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProgressContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProgressSource owner;

    public ProgressContinuation(ProgressSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(this);
    }
}
