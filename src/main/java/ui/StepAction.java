/*
 * Restart lambda for RatingStars. It holds the star value, the modifier and the change flags, and
 * draws the stars again with them when Compose calls it.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui5.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepAction implements Function2 {
    public final int value;
    public final Modifier modifier;
    public final int changed;

    public StepAction(int value, int changed, Modifier modifier) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer localComposer = (Composer) composer;
        ((Integer) changedArg).getClass();
        // OR-ing 1 into the captured flags forces the redraw; for example, flags 0 become 1 before
        // updateChangedFlags.
        int code = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        ComposeHelpers.RatingStars(this.value, modifier, localComposer, code);
        return Unit.INSTANCE;
    }
}
