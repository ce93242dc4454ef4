/*
 * Composable body that shows one piece of text, loaded from a string resource by numeric id,
 * unless the composer lets it skip.
 */
package app.ui.about;

import Q.v2_2;

import T.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import resources.UiHelpers;

public final class LegalPreviewContent implements Function2 {
    public static final LegalPreviewContent instance = new LegalPreviewContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        T.l_2 composer2 = (T.l_2) obj;
        // When the low two bits of the second argument equal 2 and z() returns true, Q() runs and
        // the text call is skipped.
        if ((((Number) obj2).intValue() & 3) == 2) {
            q_2 composerImpl = (q_2) composer2;
            if (composerImpl.z()) {
                composerImpl.Q();
                return Unit.INSTANCE;
            }
        }
        v2_2.b(UiHelpers.stringResourceById(composer2, 2131624133), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
