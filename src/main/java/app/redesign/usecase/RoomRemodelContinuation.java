/*
 * Keeps the resume state of RedesignRepository.generateRoomDesign: invokeSuspend stores the
 * resumed outcome in result, flags label and re-enters generateRoomDesign with this object as its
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

public final class RoomRemodelContinuation extends ContinuationImpl {
    /**
     * These six typed fields are neither set nor read here; since the resume call passes nulls for
     * all eight value arguments, generateRoomDesign can get them back only through this object.
     */
    public RoomType roomType;
    public RemodelType remodelType;
    public PhotoSource photoSource;
    public AiIntervention intervention;

    public DesignStyle designStyle;
    public PromptType promptType;

    public Object result;
    public int label;
    public final RedesignRepository owner;

    public RoomRemodelContinuation(RedesignRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateRoomDesign(null, null, null, null, null, null, null, null, this);
    }
}
