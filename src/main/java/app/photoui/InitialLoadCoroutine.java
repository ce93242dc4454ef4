/*
 * Coroutine body that, when run, starts a second coroutine in the view model's scope to load the
 * free generation counter, then returns straight away. invoke builds a fresh instance through
 * create and runs invokeSuspend on it with Unit. Each call therefore works on its own copy that
 * holds the same view model.
 */
package app.photoui;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class InitialLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InstantRemodelViewModel viewModel;

    public InitialLoadCoroutine(InstantRemodelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, but create does not use it.
        return ((InitialLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitialLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure result; on the first run it is Unit.
        ResultKt.throwOnFailure(obj);
        InstantRemodelViewModel instantRemodelViewModel = this.viewModel;
        // launch does not wait for the load. It runs in viewModelScope, so it outlives this
        // coroutine and is cancelled when the view model is cleared, and its outcome is never seen
        // here.
        BuildersKt.launch(ViewModelKt.getViewModelScope(instantRemodelViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FreeGenerationCounterLoaderKt.loadFreeGenerationCounter(instantRemodelViewModel, continuation));
        return Unit.INSTANCE;
    }
}
