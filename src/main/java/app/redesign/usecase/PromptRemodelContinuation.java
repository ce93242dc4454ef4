/*
 * Keeps the resume state of RedesignRepository.generateTextDesign: invokeSuspend saves the resumed
 * outcome in result, flags label and re-enters generateTextDesign with this object.
 */
package app.redesign.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pro.renvelio.android.model.PhotoSource;
import pro.renvelio.android.model.PromptType;
import pro.renvelio.android.model.RemodelType;

public final class PromptRemodelContinuation extends ContinuationImpl {

    /**
     * These four typed fields are not touched here; the resume call passes nulls for all six value
     * arguments, leaving this object as generateTextDesign's only source of them.
     */
    public PhotoSource photoSource;
    public String prompt;
    public RemodelType remodelType;
    public PromptType promptType;
    public Object result;
    public int label;
    public final RedesignRepository owner;

    public PromptRemodelContinuation(RedesignRepository owner, ContinuationImpl completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateTextDesign(null, null, null, null, null, null, this);
    }
}
