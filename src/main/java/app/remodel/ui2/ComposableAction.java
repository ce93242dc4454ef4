/*
 * Packs the arguments of one composable call into a Function2 that runs it later with a Composer.
 * A kind code picks the call: three constructors fix kind at 4, 3 or 6, and the first takes it
 * from the caller. The four Object slots hold whatever that call needs and invoke casts them back
 * per kind, so a slot's name need not match its contents.
 */
package app.remodel.ui2;

import Q.b2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import f0.n_2;
import f0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.list.o_2;

import app.connectivity.ConnectivityChecker;
import app.density.DensityConverter;
import app.design.screen.DesignScreensKt;
import app.design.screen.StyleListState;
import exterior.ExteriorRedesignUiState;
import app.ui.events.AppComponent;
import app.ui.events.HomeUiState;
import app.util.HomeScreenKt;
import app.util.HostUtils;

public final class ComposableAction implements Function2 {

   /**
    * Selects the branch in invoke: 0 to 5 have their own cases, and every other value, 6 included,
    * reaches HomeScaffold.
    */
   public final int kind;
   public final Object state;
   public final Object onClick;
   public final Object onDismiss;
   public final Object modifier;
   public final int flags;


    /**
     * The only constructor that can produce kinds 0, 1, 2 and 5; the caller must pass objects
     * matching that kind's casts in invoke, or a ClassCastException follows when it runs.
     */
    public ComposableAction(Object state, Object onClick, Object onDismiss, Object modifier, int flags, int kind) {

        this.kind = kind;
        this.state = state;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;
    }

    // The trailing flag is accepted but not stored
    public ComposableAction(q_2 modifier, String state, String onClick, int flags, Function0 onDismiss, int changed) {
        // Here flags is not a change mask: invoke passes it to ClickableCard as a plain int
        // argument.
        this.kind = 4;
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.flags = flags;
        this.onDismiss = onDismiss;
    }

    public ComposableAction(StyleListState state, o_2 onDismiss, Function1 onClick, n_2 modifier, int flags) {
        this.kind = 3;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    public ComposableAction(HomeUiState state, Function1 onClick, q_2 modifier, AppComponent onDismiss, int flags) {
        this.kind = 6;
        this.state = state;
        this.onClick = onClick;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    /**
     * The second argument is ignored; the change mask is rebuilt from the stored flags instead.
     */
    @Override
    public final Object invoke(Object composable, Object changed) {
        Composer composer = (Composer) composable;
        int changedFlags;

        switch (kind) {
            case 3:
                // Bit 0 is set before updateChangedFlags, so flags 6 becomes
                // updateChangedFlags(7); cases 0, 1, 5 and the default do the same.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DesignScreensKt.StyleListContent((StyleListState) state, (o_2) onDismiss, (Function1) onClick, (n_2) modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 4:
                // Only the constant 1 is normalised here, since flags goes to ClickableCard as
                // data.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                HostUtils.ClickableCard((q_2) modifier, (String) state, (String) onClick, flags, (Function0) onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            case 0:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DensityConverter.InspireCardContent((InspireCardUiState) state, (Function1) onClick, (b2_2) onDismiss, (q_2) modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 5:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DesignScreensKt.ScrollableContent((ExteriorRedesignUiState) state, (Function1) onClick, (n_2) onDismiss, (o_2) modifier, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ConnectivityChecker.ActionBar((ComposableLambdaImpl) state, (ComposableLambdaImpl) onClick, (Function0) onDismiss, (q_2) modifier, composer, changedFlags);
                return Unit.INSTANCE;
            // state must hold a ComposableLambdaImpl, which receives the other three slots, the
            // composer and the mask.
            case 2:
                // Unlike the other cases, bit 0 is set after updateChangedFlags: flags 6 gives
                // updateChangedFlags(6) | 1.
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                ((ComposableLambdaImpl) state).invoke(onClick, onDismiss, modifier, composer, changedFlags);
                return Unit.INSTANCE;

            default:
                changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                HomeScreenKt.HomeScaffold((HomeUiState) state, (Function1) onClick, (q_2) modifier, (AppComponent) onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
