/*
 * Restart lambda for UiHelpers.StepHeader. It holds the modifier, the step, the subtitle and both
 * callbacks, so Compose can call the header again with identical arguments.
 */
package ui;

import banner.Banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import J4.UiHelpers;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StepBinder implements Function2 {
    public final Modifier modifier;
    public final Banner step;
    public final String subtitle;
    public final Function0 onAction;
    public final Function2 skipAction;

    public StepBinder(Modifier modifier, Banner step, String subtitle, Function0 onAction, Function2 skipAction, int i) {
        this.modifier = modifier;
        this.step = step;
        this.subtitle = subtitle;
        this.onAction = onAction;
        this.skipAction = skipAction;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer localComposer = (Composer) composer;
        ((Integer) obj).getClass();
        // The flags come from the constant 196993 rather than from a captured field, so every
        // restart passes the same change flags to updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196993);
        UiHelpers.StepHeader(this.modifier, this.step, this.subtitle, this.onAction, this.skipAction, localComposer, changed);
        return Unit.INSTANCE;
    }
}
