package ui;

import T.x_2;

import app.ui5.ComposeHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StepAction implements Function2 {
    public final int value;
    public final f0.q_2 modifier;
    public final int changed;

    public StepAction(int value, int changed, f0.q_2 modifier) {
        this.value = value;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        T.l_2 localComposer = (T.l_2) composer;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only null-checked; the low bit of the captured one is
        // forced on, so 6 becomes 7.
        int code = x_2.E(this.changed | 1);
        f0.q_2 modifier = this.modifier;
        ComposeHelpers.RatingStars(this.value, code, localComposer, modifier);
        return Unit.INSTANCE;
    }
}
