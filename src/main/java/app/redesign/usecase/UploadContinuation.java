/*
 * Keeps the resume state of UploadSource.upload: invokeSuspend saves the resumed outcome in
 * result, flags label and calls upload again with a null value and this object, so upload can
 * continue where it suspended.
 */
package app.redesign.usecase;

import app.redesign.UploadSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final UploadSource owner;

    public UploadContinuation(UploadSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.upload(null, this);
    }
}
