/*
 * Coroutine body that checks a State once and calls onReady only when the held PaywallUiState
 * reports isSubscribed(). It runs to completion without suspending and returns Unit whether or not
 * the callback ran.
 */
package paywall;

import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateGatedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 onReady;
    public final State stateHolder;

    public StateGatedAction(final Function0 onReady, final State stateHolder, final Continuation continuation) {
        super(2, continuation);
        this.onReady = onReady;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // Each invocation builds a fresh instance through create and runs it with Unit as the
        // resume value. p1 must be a CoroutineScope and p2 a Continuation.
        return ((StateGatedAction)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        // The scope value is not kept; only the callback, the state and the new continuation carry
        // over.
        return new StateGatedAction(this.onReady, this.stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the carried exception if the coroutine was resumed with a failure, before the
        // state is read.
        ResultKt.throwOnFailure(result);
        // Only run the action once the state reports it is ready.
        if (((PaywallUiState)this.stateHolder.getValue()).isSubscribed()) {
            this.onReady.invoke();
        }
        return Unit.INSTANCE;
    }
}
