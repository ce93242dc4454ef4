/*
 * Stateless singleton composable body that draws nothing. When the low two bits of the changed
 * integer are 2 and the composer is skipping, it calls skipToGroupEnd. In every case it returns
 * Unit.INSTANCE, and PaywallComposables2 wraps it as its first lambda.
 */
package paywall;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PlaceholderContent implements Function2 {
    public static final PlaceholderContent INSTANCE;

    static {
        PlaceholderContent placeholderContent = new PlaceholderContent();
        INSTANCE = placeholderContent;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer2;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
