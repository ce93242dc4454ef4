/*
 * Keeps the resume state of OnboardingPreferences.isOnboardingComplete: invokeSuspend saves the
 * resumed outcome in result, flags label and re-enters isOnboardingComplete with this object as
 * its only argument.
 */
package app.redesign.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OnboardingPreferences owner;

    public ShareContinuation(OnboardingPreferences owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.owner.isOnboardingComplete(this);
    }
}
