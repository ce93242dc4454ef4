package app.ui3;

import jvmsupport.Lambda;

import runtime.Composer2;
import runtime.ComposerUtils;

import ui.DensityConverter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls BackHandler again with the captured arguments. Bit 0 is forced
 * into the flags, and the int from the composer is ignored.
 */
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
        DensityConverter.BackHandler(this.$enabled, this.$content, (Composer2) obj, ComposerUtils.updateChangedFlags(this.$flags | 1), this.$logo);
        return Unit.INSTANCE;
    }
}
