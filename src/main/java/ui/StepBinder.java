package ui;

import H7.Banner;

import T.x_2;

import J4.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepBinder implements Function2 {
    public final f0.n_2 modifier;
    public final Banner step;
    public final String subtitle;
    public final Function0 onAction;
    public final b0.b_2 skipAction;

    /**
     * The trailing int is ignored.
     */
    public StepBinder(f0.n_2 modifier, Banner step, String subtitle, Function0 onAction, b0.b_2 skipAction, int i) {
        this.modifier = modifier;
        this.step = step;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.skipAction = skipAction;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        T.l_2 localComposer = (T.l_2) composer;
        ((Integer) obj).getClass();
        // Always passes the fixed 196993 through x_2.E; the incoming value is only null-checked.
        int changed = x_2.E(196993);
        UiHelpers.StepHeader(this.modifier, this.step, this.subtitle, this.onAction, this.skipAction, localComposer, changed);
        return Unit.INSTANCE;
    }
}
