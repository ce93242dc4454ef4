/*
 * No-argument callback whose kind picks the action. Kind 0 passes the list held in listState to
 * callback. Any other kind sends callback an OnBoxClick(1, false) and then sets listState to true.
 */
package app.ui.about;

import androidx.compose.runtime.MutableState;

import paywall.OnBoxClick;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListStateCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final MutableState listState;

    public ListStateCallback(Function1 callback, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = callback;
        this.listState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The cast requires listState to hold a List when kind is 0; any other value type
                // ends in a ClassCastException.
                this.callback.invoke((List) this.listState.getValue());
                break;
            default:
                this.callback.invoke(new OnBoxClick(1, false));
                this.listState.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
