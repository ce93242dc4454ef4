/*
 * Keeps the state of a suspended getStringValue call on the preference store; resuming records the
 * result, marks label and re-enters getStringValue with this continuation.
 */
package app.remodel.redesign;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringValueContinuation extends ContinuationImpl {
    public final PreferenceStore store;
    public Object result;
    public String key;
    public int label;

    public StringValueContinuation(PreferenceStore preferenceStore, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.store = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set without changing the other bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.store.getStringValue(null, this);
    }
}
