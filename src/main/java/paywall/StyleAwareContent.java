/*
 * Restart lambda for two composables, with the variant set by which constructor is used. The
 * constructor taking two Function0 values sets variant 1 and leads to TermsFooter. The one taking
 * a PaywallStyle sets variant 0 and leads to PaywallStyleBox. onDismiss and onConfirm are typed
 * Object so both argument shapes fit, and each call passes a fixed changed mask.
 */
package paywall;

import app.paywall.PaywallHelpers;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import pro.renvelio.android.model.PaywallStyle;

public final class StyleAwareContent implements Function2 {
    public final Modifier modifier;
    public final int variant;
    /**
     * In variant 0 this holds the PaywallStyle and onConfirm holds the Arrangement.Vertical.
     */
    public final Object onDismiss;
    public final Object onConfirm;
    public final boolean enabled;

    /**
     * Whatever the int argument, this constructor always sets variant 1.
     */
    public StyleAwareContent(Function0 function0, Function0 function02, boolean z, Modifier modifier, int i) {
        this.variant = 1;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.enabled = z;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iChangedFlags;
        int iChangedFlags2;
        // Variant 1 reaches the default branch; neither constructor sets any value other than 0 or
        // 1.
        switch (this.variant) {
            case 0:
                Composer composable = (Composer) obj;
                ((Integer) obj2).intValue();
                // The mask is the fixed constant 385, not one taken from the caller.
                iChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(385);
                Arrangement.Vertical paywallStyleData = (Arrangement.Vertical) this.onConfirm;
                PaywallHelpers.PaywallStyleBox((PaywallStyle) this.onDismiss, this.enabled, this.modifier, paywallStyleData, composable, iChangedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composable2 = (Composer) obj;
                ((Integer) obj2).intValue();
                iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // onDismiss goes first and onConfirm second, in the order they were given to the
                // constructor; the mask here is 1.
                PaywallHelpers.TermsFooter((Function0) this.onDismiss, (Function0) this.onConfirm, this.enabled, this.modifier, composable2, iChangedFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * Whatever the int argument, this constructor always sets variant 0.
     */
    public StyleAwareContent(PaywallStyle paywallStyle, boolean z, Modifier modifier, Arrangement.Vertical paywallStyleData, int i) {
        this.variant = 0;
        this.onDismiss = paywallStyle;
        this.enabled = z;
        this.modifier = modifier;
        this.onConfirm = paywallStyleData;
    }
}
