/*
 * Function2 that draws one of four composables with the stored modifier when it is called with a
 * composer. The variant picks the composable: 0 gives PaywallHelpers.CurrentItemPager, 1 gives
 * ComposeHelpers.LoadingHeader, 2 gives Banner.show, and any other value gives
 * ComposeHelpersKt.ProgressSpinner. The second argument is unboxed, but its value is not used, and
 * every branch returns Unit.INSTANCE.
 */
package paywall;

import common.Banner;
import app.paywall.PaywallHelpers;
import headers.ComposeHelpers;
import animation.ComposeHelpersKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatedContent implements Function2 {
    public final int variant;
    public final Modifier modifier;

    public DelegatedContent(int i, int i2, Modifier modifier) {
        // Only the second int argument is kept, and it picks the branch in invoke.
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iChangedFlags;
        int variant = this.variant;
        Composer composer2 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Each branch passes updateChangedFlags of a fixed mask rather than one from the caller: 1
        // for variants 0 and 2, and 7 for variant 1 and the default. Values such as 3, 9 or -1 all
        // reach the default branch.
        switch (variant) {
            case 0:
                iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PaywallHelpers.CurrentItemPager(this.modifier, composer2, iChangedFlags);
                return Unit.INSTANCE;
            case 1:
                iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpers.LoadingHeader(this.modifier, composer2, iChangedFlags);
                return Unit.INSTANCE;
            case 2:
                iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Banner.show(this.modifier, composer2, iChangedFlags);
                return Unit.INSTANCE;
            default:
                iChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
                ComposeHelpersKt.ProgressSpinner(this.modifier, composer2, iChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
