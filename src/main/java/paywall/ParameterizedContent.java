/*
 * Function2 that stores the full argument list of a paywall composable, including both changed
 * masks, so that calling it with a composer repeats that call. The boxed second argument is
 * unboxed and ignored, and each branch returns Unit.INSTANCE.
 */
package paywall;

import app.paywall.PaywallHelpers;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes one of three composables with the saved arguments: variant 0 is PaywallContainer, 1
 * is TrialPaywall, and any other value is StylesPaywall.
 */
public final class ParameterizedContent implements Function2 {
    public final int variant;
    public final PaywallUiState style;
    public final Function1 onClick;
    public final Modifier modifier;
    public final SnackbarHostState shape;
    public final int flags;
    public final int flagsExtra;

    /**
     * The variant is the last argument. The two ints before it become flags and flagsExtra, and
     * the SnackbarHostState is kept in the field named shape.
     */
    public ParameterizedContent(PaywallUiState paywallUiState, Function1 function1, Modifier modifier, SnackbarHostState processtransientsupervisorjob, int i, int i2, int i3) {
        this.variant = i3;
        this.style = paywallUiState;
        this.onClick = function1;
        this.modifier = modifier;
        this.shape = processtransientsupervisorjob;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iChangedFlags;
        int iChangedFlags2;
        int iChangedFlags3;
        // Any variant other than 0 or 1, including negative values, calls StylesPaywall. All three
        // calls share one argument order: state, onClick, modifier, SnackbarHostState, composer,
        // mask, extra.
        switch (this.variant) {
            case 0:
                Composer composable = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, so stored flags 6
                // become 7 before the update. flagsExtra is passed on unchanged as the final
                // argument; the other two branches follow the same pattern.
                iChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaywallHelpers.PaywallContainer(this.style, this.onClick, this.modifier, this.shape, composable, iChangedFlags3, this.flagsExtra);
                return Unit.INSTANCE;
            case 1:
                Composer composable2 = (Composer) obj;
                ((Integer) obj2).intValue();
                iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaywallHelpers.TrialPaywall(this.style, this.onClick, this.modifier, this.shape, composable2, iChangedFlags2, this.flagsExtra);
                return Unit.INSTANCE;
            default:
                Composer composable3 = (Composer) obj;
                ((Integer) obj2).intValue();
                iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PaywallHelpers.StylesPaywall(this.style, this.onClick, this.modifier, this.shape, composable3, iChangedFlags, this.flagsExtra);
                return Unit.INSTANCE;
        }
    }
}
