package app.visual;

import runtime.Composer2;
import runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable body that emits nothing; it only skips its group when the
 *  composer allows skipping. */
public final class VisibilityHandler implements Function2 {

    public static final VisibilityHandler instance = new VisibilityHandler();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        // The low two bits of the flags must equal 2 before skipping is even asked for; any other
        // value falls through and returns Unit.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.isSkipping()) impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
