package app.visual;

import app.renvelio.dispatch.CallbackDispatcher;

import handlers.ClickHandler;

import scroll.ScrollSession;

import runtime.MutableState;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dispatch.DispatchContext;

import kotlin.Unit;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import gestures.GestureBlock;
import gestures.GestureDetector;
import gestures.PointerInput;
import gestures.PointerInputSession;
import gestures.VelocityTracker;

import app.sync.flows.TouchSlop;

import pointer.LayoutScope;

/** Pointer input handler with three modes: 0 runs transform gestures through a
 *  {@link ZoomPanTransformer}, 1 runs a detector with a {@link CallbackDispatcher},
 *  any other mode runs a {@link PointerInputSession} inside a coroutine scope. */
public final class GestureHandler implements PointerInputEventHandler {

    /**
     * Any value other than 0 or 1 selects the default branch. That branch needs sourceState as a
     * CoroutineScope and extraState as a TouchSlop, which only the second constructor guarantees.
     */
    public final int mode;

    public final MutableState zoomState;
    public final MutableState offsetState;
    /**
     * These are typed Object because mode 2 stores a CoroutineScope and a TouchSlop here instead
     * of states.
     */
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
    public final Object invoke(LayoutScope scope, Continuation continuation) {
        switch (mode) {
        case 0: { // zoom/pan
            MutableState a = (MutableState) sourceState;
            MutableState b = (MutableState) extraState;
            // Argument mapping: offsetState becomes offsetX, sourceState becomes offsetY, and
            // extraState becomes pendingOffset.
            ZoomPanTransformer transformer = new ZoomPanTransformer(
                    scope, zoomState, offsetState, a, b);
            Object result = GestureDetector.detect(scope, new GestureBlock(transformer, null), continuation);
            // COROUTINE_SUSPENDED must be passed through unchanged so the caller suspends. Any
            // completed result is reported as Unit.
            return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
        }
        case 1: { // pointer input
            MutableState a  = (MutableState) sourceState;
            MutableState b  = (MutableState) extraState;
            CallbackDispatcher dispatcher = new CallbackDispatcher(zoomState, offsetState, a, b, 4);
            Object result = PointerInput.detectGestures(scope, dispatcher, null, null,
                    continuation, 14);
            // Same suspension rule as mode 0: only the suspended marker is returned as-is.
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
        }
        default: { // scoped session
            CoroutineScope                    receiver = (CoroutineScope) sourceState;
            ScrollSession                     session  = new ScrollSession(receiver, zoomState, (TouchSlop) extraState, null);
            ClickHandler                      handler  = new ClickHandler(offsetState, 4);
            DispatchContext  ctx      = PointerInput.defaultContext;
            // A new velocity tracker is built on every invocation, so no velocity carries over
            // between runs.
            VelocityTracker             tracker  = new VelocityTracker(scope);
            Object inputSession = CoroutineLauncher.runInScope(
                    new PointerInputSession(scope, session, handler, tracker, null),
                    continuation);
            return inputSession == CoroutineSingletons.COROUTINE_SUSPENDED ? inputSession : Unit.INSTANCE;
        }
        } // end switch
    }

    /** Constructor for mode 2. */
    public GestureHandler(CoroutineScope receiver,
                          MutableState zoom,
                          TouchSlop  slop,
                          MutableState offset) {
        this.mode        = 2;
        this.sourceState = receiver;
        this.zoomState   = zoom;
        this.extraState  = slop;
        this.offsetState = offset;
    }
}
