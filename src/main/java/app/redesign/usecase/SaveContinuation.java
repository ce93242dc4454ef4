/*
 * Keeps the resume state of RedesignRepository.getRecentDesign: invokeSuspend stores the outcome
 * in result, flags label and calls getRecentDesign again with 0L and this object, so the id passed
 * on resume is always 0.
 */
package app.redesign.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RedesignRepository owner;

    public SaveContinuation(RedesignRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.getRecentDesign(0L, this);
    }
}
