/*
 * Keeps the resume state of ImageUploadUseCase.invoke: when resumed, invokeSuspend stores the
 * outcome in result, flags label, and calls invoke again with a null value and this object, so
 * invoke picks up its suspended run.
 */
package app.redesign.usecase;

import app.redesign.ImageUploadUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ImageUploadUseCase owner;

    public ImageUploadContinuation(ImageUploadUseCase uc, Continuation completion) {
        super(completion);
        this.owner = uc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
