/*
 * Replays a FaqScreen call: invoke casts its first argument to a Composer, unboxes the second as
 * an Integer but discards its value, and passes on the stored content, modifier, adjusted changed
 * flags and default mask.
 */
package app.ui.billing;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.about.SettingsScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HelpContentComposable implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function0 content;
    public final Modifier style;

    public HelpContentComposable(int changed, int defaults, Modifier modifier, Function0 content) {
        this.content = content;
        this.style = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets the lowest bit before updateChangedFlags, so a stored $$changed of 6 goes
        // in as 7, and 7 stays 7.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        Modifier modifier = this.style;
        // Argument order differs from the constructor: the content (the FAQ's back) and the
        // modifier first, then composer, flags and defaults.
        SettingsScreenKt.FaqScreen(this.content, modifier, composer, flags, this.$$default);
        return Unit.INSTANCE;
    }
}
