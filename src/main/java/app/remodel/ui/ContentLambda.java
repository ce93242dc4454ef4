/*
 * Composable body with two variants. element0 0 draws through Scaffold.primaryLine, using the
 * value UiHelpers.invoke returns for the composer and a fixed id; any other value draws
 * ComposeHelpers.icon() through Surface2.gyroscopeAxisSensitivity. Both branches first run the
 * same skip check on the changed flags, and TEXT and ICON are the shared instances.
 */
package app.remodel.ui;

import app.compose.runtime.Composer2;
import app.compose.runtime.ComposerImpl;
import app.dispatch.Scaffold;
import app.dispatch.Surface2;
import app.helpers.ComposeHelpers;
import app.ui.common.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda TEXT = new ContentLambda(0);
    public static final ContentLambda ICON = new ContentLambda(1);
    public final int element0;

    public ContentLambda(int i) {
        this.element0 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the first branch; 1 and any other value take the second.
        switch (this.element0) {
            case 0: {
                Composer2 composer2 = (Composer2) obj;
                ComposerImpl composerImpl;
                // Skips drawing when the low two bits of the flags equal 2 and
                // endReplaceableGroup() returns true; e.g. flags 6 give 6 & 3 = 2 and may skip,
                // while flags 7 give 3 and always draw. The cast to ComposerImpl happens only once
                // the bit test passes.
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).endReplaceableGroup()) {
                    composerImpl.endToMeasurePolicy();
                } else {
                    Scaffold.primaryLine(UiHelpers.invoke(composer2, 2131624266), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.a;
            }
            default: {
                Composer2 composer2 = (Composer2) obj;
                ComposerImpl composerImpl;
                if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer2).endReplaceableGroup()) {
                    composerImpl.endToMeasurePolicy();
                } else {
                    Surface2.gyroscopeAxisSensitivity(ComposeHelpers.icon(), null, null, 0L, composer2, 48, 12);
                }
                return Unit.a;
            }
        }
    }
}
