package app.visual;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable body that emits nothing; it only skips its group when the
 *  composer allows skipping. */
public final class VisibilityHandler implements Function2 {

    public static final VisibilityHandler instance = new VisibilityHandler();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low two bits of the flags must equal 2 before skipping is even asked for; any other
        // value falls through and returns Unit.
        if ((((Number) obj2).intValue() & 3) == 2) {
            if (composer.getSkipping()) composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
