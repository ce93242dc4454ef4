/*
 * Wraps a BackHandler call as a function of a composer and an int, so it can be re-run with the
 * stored enabled flag, callback, flags and $logo.
 */
package app.ui3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.activity.compose.BackHandlerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda extends Lambda implements Function2 {
    public final Function0 $content;
    public final boolean $enabled;
    public final int $flags;
    public final int $logo;

    public ContentLambda(boolean z, Function0 function0, int i, int i2) {
        super(2);
        this.$enabled = z;
        this.$content = function0;
        this.$flags = i;
        this.$logo = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // ORs bit 0 into the stored flags before updateChangedFlags, so stored flags 6 become 7;
        // the int argument is ignored.
        BackHandlerKt.BackHandler(this.$enabled, this.$content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$logo);
        return Unit.INSTANCE;
    }
}
