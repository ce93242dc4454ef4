/*
 * Holds the states and collaborators a gesture run needs. Each call to invoke with a layout scope
 * and continuation starts a PointerInputSession through CoroutineLauncher.runInScope, joining a
 * ScrollSession, a ClickHandler and a fresh VelocityTracker. The constructor sets mode to 2, and
 * invoke's switch holds only the default branch, which casts the Object fields back to a
 * CoroutineScope and a TouchSlop. invoke follows the suspend convention: it returns the suspension
 * marker when the session suspends and Unit otherwise.
 */
package app.visual;

import handlers.ClickHandler;

import scroll.ScrollSession;

import runtime.MutableState;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import dispatch.DispatchContext;

import kotlin.Unit;

import continuations.Continuation;

import intrinsics.CoroutineSingletons;

import gestures.PointerInput;
import gestures.PointerInputSession;
import gestures.VelocityTracker;

import app.sync.flows.TouchSlop;

import pointer.LayoutScope;

/** GestureHandler's mode 2, set apart verbatim, a compose-foundation drag session that R8 merged
 *  into the app's gesture handler (ScrollSession, VelocityTracker, the touch slop). In it,
 *  any other mode runs a {@link PointerInputSession} inside a coroutine scope. */
final class GestureHandlerInternals {

    /**
     * Any value other than 0 or 1 selects the default branch. That branch needs sourceState as a
     * CoroutineScope and extraState as a TouchSlop, which only the second constructor guarantees.
     */
    public final int mode;

    /**
     * zoomState is passed to the ScrollSession and offsetState to the ClickHandler.
     */
    public final MutableState zoomState;
    public final MutableState offsetState;
    /**
     * These are typed Object because mode 2 stores a CoroutineScope and a TouchSlop here instead
     * of states.
     */
    public final Object sourceState;
    public final Object extraState;

    public final Object invoke(LayoutScope scope, Continuation continuation) {
        switch (mode) {
        default: { // scoped session
            CoroutineScope                    receiver = (CoroutineScope) sourceState;
            // A wrong type in either Object field fails here with a ClassCastException before any
            // session starts.
            ScrollSession                     session  = new ScrollSession(receiver, zoomState, (TouchSlop) extraState, null);
            ClickHandler                      handler  = new ClickHandler(offsetState, 4);
            DispatchContext  ctx      = PointerInput.defaultContext;
            // A new velocity tracker is built on every invocation, so no velocity carries over
            // between runs.
            VelocityTracker             tracker  = new VelocityTracker(scope);
            Object inputSession = CoroutineLauncher.runInScope(
                    new PointerInputSession(scope, session, handler, tracker, null),
                    continuation);
            // The identity check against COROUTINE_SUSPENDED passes suspension up to the caller;
            // any other result is replaced by Unit, dropping the session's value.
            return inputSession == CoroutineSingletons.COROUTINE_SUSPENDED ? inputSession : Unit.INSTANCE;
        }
        } // end switch
    }

    /** Constructor for mode 2. */
    public GestureHandlerInternals(CoroutineScope receiver,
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
