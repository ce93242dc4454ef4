/*
 * Wraps three click handlers, for privacy, terms and restore, into a composable call whose kind
 * chooses between a terms footer and a button row. invoke reads the Composer from its first
 * argument and passes the handlers to either target in the same order.
 */
package app.actions;

import runtime.Composer;
import runtime.ComposerUtils;

import app.ui5.ComposeHelpers;

import controls.Button;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchedCallback implements Function2 {
    public final Function0 second;
    public final Function0 third;
    public final Function0 first;
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kind 0 gets the footer; every other kind renders Button.Actions.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                ComposeHelpers.TermsFooter(this.first, this.second, this.third, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer_ = (Composer) p1;
                ((Number) p2).intValue();
                int changed = ComposerUtils.updateChangedFlags(1);
                Button.Actions(this.first, this.second, this.third, composer_, changed);
                return Unit.INSTANCE;
            }
        }
    }

    // constructors

    public DispatchedCallback(Function0 OnPrivacy, Function0 OnTerms, Function0 OnRestore, int unused, int kind) {
        // The fourth constructor argument is not kept. Parameter order decides which handler lands
        // in first, second and third.
        this.kind = kind;
        this.first = OnPrivacy;
        this.second = OnTerms;
        this.third = OnRestore;
    }
}
