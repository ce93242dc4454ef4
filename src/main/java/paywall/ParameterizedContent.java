package paywall;

import buttons.Button;
import app.paywall.PaywallHelpers;
import connectivity.ConnectivityChecker;
import app.dispatch.ImageFileSaver;
import ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.Composer2;
import runtime.ComposerUtils;

/**
 * Re-invokes one of three composables with the saved arguments: variant 0 is PaywallContainer, 1
 * is ConnectivityChecker.check, and any other value is Button.render.
 */
public final class ParameterizedContent implements Function2 {
    public final int variant;
    public final PaywallUiState style;
    public final Function1 onClick;
    public final Modifier modifier;
    public final ImageFileSaver shape;
    public final int flags;
    public final int flagsExtra;

    public ParameterizedContent(PaywallUiState paywallUiState, Function1 function1, Modifier modifier, ImageFileSaver processtransientsupervisorjob, int i, int i2, int i3) {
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
        switch (this.variant) {
            case 0:
                Composer2 composable = (Composer2) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is always ORed into the stored flags before conversion, while flagsExtra
                // is passed through unchanged. The incoming int is read but not used.
                iChangedFlags3 = ComposerUtils.changedFlags(this.flags | 1);
                PaywallHelpers.PaywallContainer(this.style, this.onClick, this.modifier, this.shape, composable, iChangedFlags3, this.flagsExtra);
                return Unit.INSTANCE;
            case 1:
                Composer2 composable2 = (Composer2) obj;
                ((Integer) obj2).intValue();
                iChangedFlags2 = ComposerUtils.changedFlags(this.flags | 1);
                ConnectivityChecker.check(this.style, this.onClick, this.modifier, this.shape, composable2, iChangedFlags2, this.flagsExtra);
                return Unit.INSTANCE;
            default:
                Composer2 composable3 = (Composer2) obj;
                ((Integer) obj2).intValue();
                iChangedFlags = ComposerUtils.changedFlags(this.flags | 1);
                Button.render(this.style, this.onClick, this.modifier, this.shape, composable3, iChangedFlags, this.flagsExtra);
                return Unit.INSTANCE;
        }
    }
}
