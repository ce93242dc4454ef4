/*
 * Back-pressed callback that calls whatever function the MutableState holds at press time, so the
 * handler can change without registering the callback again.
 */
package app.ui3;

import androidx.activity.OnBackPressedCallback;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class OnBackCallback extends OnBackPressedCallback {
    public final MutableState $onBack;

    public OnBackCallback(boolean z, MutableState mutableState) {
        super(z);
        this.$onBack = mutableState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.$onBack.getValue()).invoke();
    }
}
