/*
 * Captures every argument of one f2_2.d call so that invoke can replay the call later with a new
 * composer. The constructor takes the arguments in the same order f2_2.d takes them.
 */
package app.ui.compose;

import T.x_2;

import com.google.android.gms.internal.measurement.f2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * $changed is passed through x_2.E after its low bit is set; $changed1 is passed on unchanged.
     */
    public final int $changed;
    public final int $changed1;
    public final boolean $enabled;
    public final ChipListState $selection;
    public final FeedbackSheetScreen $state;
    public final f0.n_2 $modifier;
    public final Function1 $onSelect;
    public final Function1 $onChange;
    public final Function0 $onAction;
    public final Function0 $onSecondaryAction;

    public ScreenContent(ChipListState chipListState, FeedbackSheetScreen feedbackSheetScreen, Function0 function0, Function1 function1, Function1 function12, Function0 function02, f0.n_2 modifier, boolean enabled, int changed, int changed1) {
        this.$selection = chipListState;
        this.$state = feedbackSheetScreen;
        this.$onAction = function0;
        this.$onSelect = function1;
        this.$onChange = function12;
        this.$onSecondaryAction = function02;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        T.l_2 composer = (T.l_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is forced on before x_2.E: a stored 6 becomes 7, and a stored 7 stays 7.
        int updateChangedFlags = x_2.E(this.$changed | 1);
        // The composer, inserted between $enabled and the flags, is the only argument not taken
        // from the fields.
        f2_2.d(this.$selection, this.$state, this.$onAction, this.$onSelect, this.$onChange, this.$onSecondaryAction, this.$modifier, this.$enabled, composer, updateChangedFlags, this.$changed1);
        return Unit.INSTANCE;
    }
}
