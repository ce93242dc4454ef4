package app.remodel.ui;

import app.ui.geometry.OffsetResult;
import app.ui.scroll.ScrollController;
import app.ui.scroll.ScrollState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both element0 values make the same id(8, false, true) call. The controller must be a
 * ScrollState, or the cast throws.
 */
public final class SwipeHandler implements Function1 {
    public final int element0;
    public final ScrollController scrollController;

    public SwipeHandler(ScrollController scrollController, int i) {
        this.element0 = i;
        this.scrollController = scrollController;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.element0;
        OffsetResult it = (OffsetResult) obj;
        switch (i) {
            case 0:
                ((ScrollState) this.scrollController).id(8, false, true);
                return Unit.a;
            default:
                ((ScrollState) this.scrollController).id(8, false, true);
                return Unit.a;
        }
    }
}
