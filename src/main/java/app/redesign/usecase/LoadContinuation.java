/*
 * Keeps the resume state of UserRepository.registerDevice, which invokeSuspend re-enters with a
 * null value and this object after flagging label.
 */
package app.redesign.usecase;

import app.remodel.redesign.RegisterDeviceDto;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public RegisterDeviceDto state;
    public Object value;
    public int label;
    public final UserRepository owner;

    public LoadContinuation(UserRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed outcome goes into value, not result; result and state are left as the owner
        // set them.
        this.value = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.registerDevice(null, this);
    }
}
