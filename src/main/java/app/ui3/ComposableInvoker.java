/*
 * Wraps a PredictiveBackHandler call as a function of a composer and an int, so the stored value
 * and content can be replayed with that composer.
 */
package app.ui3;

import jvmsupport.Lambda;

import runtime.Composer2;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v4.BackGestureHandlers;

public final class ComposableInvoker extends Lambda implements Function2 {
    public final Function2 $content;
    public final boolean $value;

    public ComposableInvoker(boolean z, Function2 function2, int i) {
        super(2);
        this.$value = z;
        this.$content = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        BackGestureHandlers.PredictiveBackHandler(this.$value, this.$content, (Composer2) obj, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
