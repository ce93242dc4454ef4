/*
 * Function2 that stores every argument of PaywallHelpers.PriceButton, including both changed
 * masks, and repeats that call when invoked with a composer. The boxed second argument is unboxed
 * and ignored.
 */
package paywall;

import app.paywall.PaywallHelpers;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContent implements Function2 {
    public final ComposableLambda contentColor;
    public final ComposableLambda background;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final PaddingValues padding;
    public final Shape shape;
    public final int flags;
    public final int flagsExtra;

    /**
     * The third argument is stored in background and the fourth in contentColor. invoke passes
     * them back in that same order, so their positions are preserved whatever the field names
     * suggest.
     */
    public ScreenContent(Modifier modifier, Function0 function0, ComposableLambda composableLambda, ComposableLambda composableLambda2, boolean enabled, PaddingValues paddingvalues, Shape shape, int i, int i2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.background = composableLambda;
        this.contentColor = composableLambda2;
        this.enabled = enabled;
        this.padding = paddingvalues;
        this.shape = shape;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composable = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored mask before updateChangedFlags, so a stored 3456 becomes
        // 3457; flagsExtra passes through unchanged.
        int iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The two ComposableLambda fields are cast to Function2 to match PriceButton's parameters.
        PaywallHelpers.PriceButton(this.modifier, this.onClick, (Function2) this.background, (Function2) this.contentColor, this.enabled, this.padding, this.shape, composable, iChangedFlags, this.flagsExtra);
        return Unit.INSTANCE;
    }
}
