/*
 * Adapts a stored zero-argument action into a two-argument composable call. invoke treats its
 * first argument as the Composer, and kind picks which of four UI functions receives the action.
 * Each branch computes the changed flags from a constant, not from the second argument.
 */
package app.actions;

import banner.Banner;

import buttons.UiHelpers;

import runtime.Composer;
import runtime.ComposerUtils;

import screens.DensityConverter;

import v4.Sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {
    public final Function0 action;
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0, 1 and 2 go to Banner.Content, UiHelpers.ContinueButtonBar and
        // DensityConverter.ActionButton. Any other value, negative ones included, falls to
        // Sections.ActionItem.
        switch (this.kind) {
            case 0: {
                // The second argument must be a Number or the cast throws; its int value is
                // dropped.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                Banner.Content(this.action, composer, changed);
                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                UiHelpers.ContinueButtonBar(this.action, composer, changed);
                return Unit.INSTANCE;
            }

            case 2: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                DensityConverter.ActionButton(this.action, composer, changed);
                return Unit.INSTANCE;
            }

            default:{
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                Sections.ActionItem(this.action, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // constructors

    public ActionCallback(int unused, int kind, Function0 action) {
        // The first int argument is not stored; only kind and action are kept.
        this.kind = kind;
        this.action = action;
    }
}
