/*
 * Holds six ComposableLambda singletons, created once in the static initializer. Each gets a fixed
 * int key and false for the tracked flag. Each wraps either PlaceholderContent.INSTANCE or one of
 * the five content fields of PaywallComposables.
 */
package paywall;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PaywallComposables2 {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;
    public static final ComposableLambda lambda5;
    public static final ComposableLambda lambda6;

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-303513637, false, PlaceholderContent.INSTANCE);
        // These lines read PaywallComposables' fields at the moment this class initializes, so
        // those fields must already be assigned by then.
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-836651095, false, PaywallComposables.contentFirst);
        lambda3 = ComposableLambdaKt.composableLambdaInstance(-1546423278, false, PaywallComposables.contentSecond);
        lambda4 = ComposableLambdaKt.composableLambdaInstance(-281176491, false, PaywallComposables.contentThird);
        lambda5 = ComposableLambdaKt.composableLambdaInstance(31411966, false, PaywallComposables.contentFourth);
        lambda6 = ComposableLambdaKt.composableLambdaInstance(1452202269, false, PaywallComposables.contentFifth);
    }
}
