/*
 * Replays one call to K1_2.i with the url, click callback, b_2 style, enabled flag and q_2
 * modifier stored at construction; invoke treats its first argument as the composer, discards the
 * unboxed second, and returns Unit.
 */
package app.ui.billing;

import T.x_2;

import b0.b_2;

import com.google.android.gms.internal.measurement.K1_2;

import f0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkContentComposable implements Function2 {
    public final int $$changed;
    public final boolean enabled;
    public final Function1 onClick;
    public final q_2 style;
    public final b_2 textStyle;
    public final String url;

    public LinkContentComposable(String url, Function1 onClick, b_2 textStyle, boolean enabled, q_2 modifier, int changed) {
        this.url = url;
        this.onClick = onClick;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.style = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        T.l_2 composer = (T.l_2) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 into the stored $$changed means 0 is passed to x_2.E as 1, and 4 as 5.
        int flags = x_2.E(this.$$changed | 1);
        String url = this.url;
        b_2 textStyle = this.textStyle;
        boolean enabled = this.enabled;
        q_2 modifier = this.style;
        K1_2.i(url, this.onClick, textStyle, enabled, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
