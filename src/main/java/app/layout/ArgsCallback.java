/*
 * Bundles three values and a composable function into a two-argument composable call. Kind 0 lays
 * out items through ItemLayout.Layout, and any other kind provides theme values through
 * AttachableDelegate.provide. The three Object slots are cast to the types of the chosen target,
 * so they must be built to match the kind.
 */
package app.layout;

import functions.Lambda;

import app.dispatch.AttachableDelegate;
import app.dispatch.ColorScheme;
import app.dispatch.Theme;
import app.dispatch.ThemeShapes;

import banner.ItemSource;

import composition.ComposableLambda;

import runtime.Composer;
import runtime.ComposerUtils;

import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArgsCallback extends Lambda implements Function2 {
    public final Object second;
    public final Object third;
    public final Object first;
    public final Function2 function;
    public final int kind;

    @Override
    public final Object invoke(final Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                ItemLayout.Layout((ItemSource) this.first, (Modifier) this.second, (LayoutState) this.third, this.function, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // This branch uses a different flags constant from kind 0, and the stored function
                // must be a ComposableLambda or the cast fails.
                int changed = ComposerUtils.updateChangedFlags(7);
                AttachableDelegate.provide((ColorScheme) this.first, (ThemeShapes) this.second, (Theme) this.third, (ComposableLambda)
                        this.function, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // constructors

    public ArgsCallback(final Object value, final Object second, final Object third, final Function2 function,
                        final int unused, final int kind) {
        // Arity 2 for Lambda; the fifth argument is not stored.
        super(2);
        this.kind = kind;
        this.first = value;
        this.second = second;
        this.third = third;
        this.function = function;
    }
}
