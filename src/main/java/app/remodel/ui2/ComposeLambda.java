/*
 * Two fixed composable bodies chosen by kind and shared as singletons: kind 0 emits nothing, and
 * any other kind looks up a string resource and passes it to v2_2.b; both skip when the change
 * mask allows.
 */
package app.remodel.ui2;

import Q.v2_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.helpers.UiHelpers;

public final class ComposeLambda implements Function2 {
    public static final ComposeLambda FIRST_LAMBDA = new ComposeLambda(0);
    public static final ComposeLambda SECOND_LAMBDA = new ComposeLambda(1);

    public final int kind;

    public ComposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skips only when the low two bits equal 2 and the composer is skipping: mask 2
                // skips, while mask 3 gives 3 & 3 = 3 and falls through, which here does nothing.
                if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;

            default:
                composer = (Composer) obj;
                // The same test inverted, so the call runs unless those bits equal 2 while
                // skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {

                    v2_2.b(UiHelpers.stringResource(composer, 2131624482), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);

                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }

}
