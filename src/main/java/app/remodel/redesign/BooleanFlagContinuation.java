/*
 * Keeps the state of a suspended getBooleanFlag call on the preference store; when resumed,
 * invokeSuspend stores the incoming result, marks label and calls getBooleanFlag again with
 * itself.
 */
package app.remodel.redesign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanFlagContinuation extends ContinuationImpl {
    public final PreferenceStore store;
    public Object result;
    public String key;
    public int label;

    public BooleanFlagContinuation(PreferenceStore preferenceStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the lower bits of label untouched.
        this.label |= Integer.MIN_VALUE;
        return this.store.getBooleanFlag(null, this);
    }
}
