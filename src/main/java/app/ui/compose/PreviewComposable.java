/*
 * Two shared two-argument functions, each showing one text from a string resource through v2_2.b
 * or calling Q instead when the flag test passes. Variant 0 and the default branch differ only in
 * the resource id.
 */
package app.ui.compose;

import Q.v2_2;

import T.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
    public static final PreviewComposable PreviewEmpty;
    public static final PreviewComposable PreviewLoading;
    public final int variant;

    static {
        // PreviewLoading gets variant 0 and PreviewEmpty gets variant 1; PreviewLambdas reads
        // both.
        PreviewComposable previewComposable = new PreviewComposable(0);
        PreviewLoading = previewComposable;
        PreviewComposable previewComposable2 = new PreviewComposable(1);
        PreviewEmpty = previewComposable2;
    }

    public PreviewComposable(int variant) {
        this.variant = variant;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                T.l_2 composer = (T.l_2) obj;
                int intValue = ((Number) obj2).intValue();
                q_2 composerImpl;
                // The cast to q_2 and the call to z happen only when the low two bits equal 2,
                // because && short-circuits. So flags 2 reaches z, while flags 0, 1 or 3 always
                // draw the text.
                if ((intValue & 3) == 2 && (composerImpl = (q_2) composer).z()) {
                    composerImpl.Q();
                } else {
                    v2_2.b(J4.b_2.L(composer, 2131624229), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                T.l_2 composer2 = (T.l_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                q_2 composerImpl2;
                if ((intValue2 & 3) == 2 && (composerImpl2 = (q_2) composer2).z()) {
                    composerImpl2.Q();
                } else {
                    v2_2.b(J4.b_2.L(composer2, 2131624018), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
