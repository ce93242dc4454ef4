package app.remodel.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Installs a SwipeHandler as the tap of the tap gesture detector and passes element0 through to
 * it; the detector's other callbacks are left at what its defaults do (none, and a press that does
 * nothing).
 */
public final class PointerInputHandler implements PointerInputEventHandler {
    public final int element0;
    public final FocusManager scrollController;

    public PointerInputHandler(FocusManager scrollController, int i) {
        this.element0 = i;
        this.scrollController = scrollController;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope layoutScope, Continuation continuation) {
        switch (this.element0) {
            case 0: {
                Object result = TapGestureDetectorKt.detectTapGestures(layoutScope, null, null, (scope, offset, completion) -> Unit.INSTANCE, new SwipeHandler(this.scrollController, 0), continuation);
                // A suspended result is returned as is so the caller suspends. Any other result is
                // replaced by Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = TapGestureDetectorKt.detectTapGestures(layoutScope, null, null, (scope, offset, completion) -> Unit.INSTANCE, new SwipeHandler(this.scrollController, 1), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
