/*
 * Restart lambda for two composables, chosen by constructor. The four-argument form (kind 0) draws
 * ConnectivityChecker.Content again with a value, a callback and a modifier. The three-argument
 * form (kind 1) calls B1_2.e with the callback and the modifier, and in that form the value field
 * holds change flags rather than content.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import P2.ConnectivityChecker;
import com.google.android.gms.internal.measurement.B1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepRenderer implements Function2 {
    public final int kind;
    public final Function0 onDone;
    public final int value;
    public final Modifier modifier;

    public StepRenderer(int value, Function0 onDone, Modifier modifier, int i) {
        this.kind = 0;
        this.value = value;
        this.onDone = onDone;
        this.modifier = modifier;
    }

    public StepRenderer(Function0 onDone, Modifier modifier, int value) {
        this.kind = 1;
        this.modifier = modifier;
        this.value = value;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        int mode = this.kind;
        Composer localComposer = (Composer) composer;
        ((Integer) obj).getClass();
        switch (mode) {
            case 0: {
                // Kind 0 always passes fixed flags, which hold only the force bit.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onDone = this.onDone;
                Modifier modifier = this.modifier;
                ConnectivityChecker.Content(this.value, onDone, modifier, localComposer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 ORs the force bit into the stored flags; for example, a stored 4 becomes
                // 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                B1_2.e(this.onDone, this.modifier, localComposer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
