/*
 * Implements three small handlers selected by variant, each taking a flow collector, a throwable
 * and a continuation. invoke builds a fresh instance carrying the captured object, or the
 * throwable for variant 1, and runs invokeSuspend once with Unit. Variant 0 sets a FlagHolder's
 * enabled flag, variant 1 logs the throwable as a connection-monitoring error under a fixed tag,
 * and any other variant updates the view model's UI state through a compare-and-set loop. No
 * branch suspends, so each call returns Unit directly.
 */
package app.ui3;

import jvmsupport.FlagHolder;

import app.continuation.FlowCollector2;
import app.continuation.MutableStateFlow;

import app.foreground.GenerationUiState;
import app.foreground.GenerationViewModel;

import app.ui5.ScreenHelpers;

import kotlin.Unit;

import logging.Logger2;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import coroutineimpl.ContinuationImpl2;

import store.Registry;

import functions.Function3;

public final class ConnectionStateMonitor extends ContinuationImpl2 implements Function3 {
    /**
     * Picks the branch in both invoke and invokeSuspend: 0, 1, or any other value for the
     * view-model case; passed unchanged into each new instance.
     */
    public final int variant;
    /**
     * Variant 0 holds a FlagHolder, variant 1 the throwable given to invoke, other variants a
     * GenerationViewModel.
     */
    public Object captured;

    /**
     * Always builds variant 1 with the given arity; captured stays null until the caller assigns
     * it.
     */
    public ConnectionStateMonitor(int i, Continuation continuation) {
        super(i, continuation);
        this.variant = 1;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenHelpers.throwIfFailure(obj);
                ((FlagHolder) this.captured).enabled = true;
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenHelpers.throwIfFailure(obj);
                Throwable th = (Throwable) this.captured;
                Registry registry = Logger2.EMPTY_KEY;
                registry.tag("Purchases");
                registry.logError(th, "Error monitoring connection state");
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ScreenHelpers.throwIfFailure(obj);
                // If another writer changes uiState between getValue and compareAndSet, the copy
                // is rebuilt from the newer value instead of overwriting that change.
                MutableStateFlow mutableStateFlow = ((GenerationViewModel) this.captured).uiState;
                Object value;
                // Retries until the updated state is stored atomically.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value,
                        GenerationUiState.copy((GenerationUiState) value, null, null, true, 0.0f, null, false, 503)));
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The collector argument is never read, and only variant 1 uses the throwable.
        FlowCollector2 flowCollector2 = (FlowCollector2) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (this.variant) {
            case 0:
                return new ConnectionStateMonitor((FlagHolder) this.captured, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                ConnectionStateMonitor connectionStateMonitor = new ConnectionStateMonitor(3, continuation);
                connectionStateMonitor.captured = th;
                return connectionStateMonitor.invokeSuspend(Unit.INSTANCE);
            default:
                return new ConnectionStateMonitor((GenerationViewModel) this.captured, continuation, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    public ConnectionStateMonitor(Object obj, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.captured = obj;
    }
}
