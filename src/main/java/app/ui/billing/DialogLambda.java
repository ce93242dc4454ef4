/*
 * Lets one Function2 stand for three composable calls: kind, fixed at construction, selects the
 * target, and invoke passes it the two stored Function0 values, the n_2 value and its own first
 * argument as the composer, then returns Unit. The second invoke argument is never read.
 */
package app.ui.billing;

import T.x_2;

import com.google.android.gms.internal.measurement.f2_2;

import app.util.CommonHelpers;

import app.design.screen.DesignScreensKt;

import f0.n_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogLambda implements Function2 {
    public final Function0 value;
    public final Function0 value2;
    public final n_2 value3;

    public final int kind; public DialogLambda(Function0 function, Function0 secondFunction, n_2 modifier, int flags, int kind) { this.kind = kind; value = function; value2 = secondFunction; value3 = modifier; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // Kind 0 is the only branch that passes x_2.E(1) rather than x_2.E(49).
                f2_2.l(value, value2, value3, (T.l_2) composerArg, x_2.E(1));
                return Unit.INSTANCE;
            case 1:
                CommonHelpers.ConfirmDialog(value, value2, value3, (T.l_2) composerArg, x_2.E(49));
                return Unit.INSTANCE;
            default:
                DesignScreensKt.ProceedButton(value, value2, value3, (T.l_2) composerArg, x_2.E(49));
                return Unit.INSTANCE;
        }
    }
}
