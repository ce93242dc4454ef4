package app.visual;

import app.renvelio.dispatch.CallbackDispatcher;

import androidx.compose.foundation.gestures.PressGestureScope;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Pointer input handler with two modes: 0 runs transform gestures through a
 *  {@link ZoomPanTransformer}, 1 runs a double-tap detector with a {@link CallbackDispatcher}.
 *  The library's drag-session mode R8 merged in here stands apart in GestureHandlerInternals. */
public final class GestureHandler implements PointerInputEventHandler {

    /**
     * 0 for pinch and pan, any other value for the double tap.
     */
    public final int mode;

    public final MutableState zoomState;
    public final MutableState offsetState;
    public final Object sourceState;
    public final Object extraState;

    public GestureHandler(MutableState zoom,
                          MutableState offset,
                          MutableState source,
                          MutableState extra,
                          int mode) {
        this.mode        = mode;
        this.zoomState   = zoom;
        this.offsetState = offset;
        this.sourceState = source;
        this.extraState  = extra;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        switch (mode) {
        case 0: { // zoom/pan
            MutableState a = (MutableState) sourceState;
            MutableState b = (MutableState) extraState;
            // Argument mapping: offsetState becomes offsetX, sourceState becomes offsetY, and
            // extraState becomes pendingOffset.
            ZoomPanTransformer transformer = new ZoomPanTransformer(
                    scope, zoomState, offsetState, a, b);
            Object result = TransformGestureDetectorKt.detectTransformGestures(scope, false, transformer, continuation);
            // COROUTINE_SUSPENDED must be passed through unchanged so the caller suspends. Any
            // completed result is reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        default: { // pointer input
            MutableState a  = (MutableState) sourceState;
            MutableState b  = (MutableState) extraState;
            CallbackDispatcher dispatcher = new CallbackDispatcher(zoomState, offsetState, a, b, 4);
            // Only the double tap is handled: no long press, no tap, and a press that does nothing.
            Object result = TapGestureDetectorKt.detectTapGestures(scope, (Function1) dispatcher, null,
                    (Function3<PressGestureScope, Offset, Continuation<? super Unit>, Object>) (pressScope, offset, completion) -> Unit.INSTANCE,
                    null, continuation);
            // Same suspension rule as mode 0: only the suspended marker is returned as-is.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
        } // end switch
    }

}
