/*
 * Keeps the resume state of RedesignRepository.generateDesign: invokeSuspend stores the resumed
 * outcome in result, flags label and re-enters generateDesign with this object as its
 * continuation.
 */
package app.redesign.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pro.renvelio.android.model.AiIntervention;
import pro.renvelio.android.model.DesignStyle;
import pro.renvelio.android.model.PhotoSource;
import pro.renvelio.android.model.PromptType;
import pro.renvelio.android.model.RemodelType;
import pro.renvelio.android.model.RoomType;

public final class FullRemodelContinuation extends ContinuationImpl {
    /**
     * The seven typed fields are neither set nor read in this class; the resume call passes nulls
     * for all nine value arguments, so generateDesign receives these values only through this
     * object.
     */
    public RoomType roomType;
    public RemodelType remodelType;
    public PhotoSource photoSource;
    public AiIntervention intervention;
    public String prompt;
    public DesignStyle designStyle;
    public PromptType promptType;

    public Object result;
    public int label;
    public final RedesignRepository owner;

    public FullRemodelContinuation(RedesignRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateDesign(null, null, null, null, null, null, null, null, null, this);
    }
}
