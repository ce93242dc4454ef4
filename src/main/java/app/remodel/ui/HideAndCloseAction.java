/*
 * Hides a popup by setting its Boolean MutableState to false, then calls ConnectivityChecker.close
 * with the captured Context.
 */
package app.remodel.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.network.ConnectivityChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideAndCloseAction implements Function0 {
    public final int element0;
    public final Context $context;
    public final MutableState $showGenLimitsPopup;

    /**
     * element0 is passed last; the Context and the state are held for as long as the action lives.
     */
    public HideAndCloseAction(Context context, MutableState mutableState, int i) {
        this.element0 = i;
        this.$context = context;
        this.$showGenLimitsPopup = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All five branches, including default for any value above 3 or below 0, run the same two
        // steps, so element0 does not change the behaviour. The flag is cleared before close, so
        // it is already false if close throws.
        switch (this.element0) {
            case 0:
                this.$showGenLimitsPopup.setValue(Boolean.FALSE);
                ConnectivityChecker.close(this.$context);
                return Unit.INSTANCE;
            case 1:
                this.$showGenLimitsPopup.setValue(Boolean.FALSE);
                ConnectivityChecker.close(this.$context);
                return Unit.INSTANCE;
            case 2:
                this.$showGenLimitsPopup.setValue(Boolean.FALSE);
                ConnectivityChecker.close(this.$context);
                return Unit.INSTANCE;
            case 3:
                this.$showGenLimitsPopup.setValue(Boolean.FALSE);
                ConnectivityChecker.close(this.$context);
                return Unit.INSTANCE;
            default:
                this.$showGenLimitsPopup.setValue(Boolean.FALSE);
                ConnectivityChecker.close(this.$context);
                return Unit.INSTANCE;
        }
    }
}
