/*
 * Tap callback that receives an Offset and drops focus through FocusManager.clearFocus; the Offset
 * is only cast, never read.
 */
package app.remodel.ui;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both element0 values make the same clearFocus(false) call on the focus manager.
 */
public final class SwipeHandler implements Function1 {
    public final int element0;
    public final FocusManager scrollController;

    public SwipeHandler(FocusManager scrollController, int i) {
        this.element0 = i;
        this.scrollController = scrollController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.element0;
        // The cast throws ClassCastException if anything other than an Offset is passed.
        Offset it = (Offset) obj;
        switch (i) {
            case 0:
                // Passing false asks for a non-forced clear.
                this.scrollController.clearFocus(false);
                return Unit.INSTANCE;
            default:
                this.scrollController.clearFocus(false);
                return Unit.INSTANCE;
        }
    }
}
