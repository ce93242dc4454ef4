/*
 * Restart lambda for an option chip. It captures every argument of ScreenHelpers.OptionChip, and
 * when Compose invokes it with a composer it calls the chip again with the same values. The
 * incoming change argument is only null-checked; the captured flags are used in its place.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import app.ui5.ScreenHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenAction implements Function2 {
    public final StepOption option;
    public final boolean selected;
    public final Modifier text;
    public final Modifier icon;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function1 checked;
    public final int changed;
    public final int defaults;

    public ScreenAction(StepOption option, boolean selected, Modifier text, Modifier icon, boolean enabled, Function0 onClick, Function1 checked, int changed, int defaults) {
        this.option = option;
        this.selected = selected;
        this.text = text;
        this.icon = icon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.checked = checked;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 asks Compose to redraw the chip whether or not its arguments changed; for
        // example, captured flags 6 become 7 before updateChangedFlags adjusts them.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenHelpers.OptionChip(this.option, this.selected, this.text, this.icon, this.enabled, this.onClick, this.checked, composer, i, this.defaults);
        return Unit.INSTANCE;
    }
}
