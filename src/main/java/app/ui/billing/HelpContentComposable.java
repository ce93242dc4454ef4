package app.ui.billing;

import T.x_2;

import com.google.android.gms.internal.measurement.K1_2;

import f0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Captures the arguments so K1_2.e can be called again with the same modifier and content.
 */
public final class HelpContentComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function0 content;
    public final q_2 style;

    public HelpContentComposable(int changed, int defaults, q_2 modifier, Function0 content) {
        this.content = content;
        this.style = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.l_2 composer = (T.l_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed value is unboxed but unused; flags come from the stored $$changed
        // with bit 0 set.
        int flags = x_2.E(this.$$changed | 1);
        q_2 modifier = this.style;
        // Argument order differs from the constructor: flags first, then defaults, composer,
        // modifier, content.
        K1_2.e(flags, this.$$default, composer, modifier, this.content);
        return Unit.INSTANCE;
    }
}
