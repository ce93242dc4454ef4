package app.remodel.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.coroutines.core.Continuation;
import app.coroutines.core.CoroutineSingletons;
import app.ui.layout.LayoutScope;
import app.ui.pointer.PointerInput;
import app.ui.scroll.ScrollController;

import kotlin.Unit;

/**
 * Installs a SwipeHandler on the gesture detector and passes element0 through to it.
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final int element0;
    public final ScrollController scrollController;

    public PointerInputHandler(ScrollController scrollController, int i) {
        this.element0 = i;
        this.scrollController = scrollController;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(LayoutScope layoutScope, Continuation continuation) {
        switch (this.element0) {
            case 0: {
                Object result = PointerInput.handleGestures(layoutScope, null, null, new SwipeHandler(this.scrollController, 0), continuation, 7);
                // A suspended result is returned as is so the caller suspends. Any other result is
                // replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.a : result;
            }
            default: {
                Object result = PointerInput.handleGestures(layoutScope, null, null, new SwipeHandler(this.scrollController, 1), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.a : result;
            }
        }
    }
}
