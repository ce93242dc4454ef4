/*
 * Suspend lambda that, when run, starts a separate coroutine in the ReplaceViewModel's
 * viewModelScope to execute LoadFreeGenerationCounter, then returns at once. invoke makes a fresh
 * copy through create and runs it, so each call gets its own continuation while sharing the same
 * view model.
 */
package app.remodel.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceViewModel viewModel;

    public LaunchCoroutine(ReplaceViewModel replaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replaceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work starts if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        ReplaceViewModel replaceViewModel = this.viewModel;
        // launch does not wait for the child, so this body finishes with Unit right away. The
        // child belongs to the view model's scope, not the caller's, so it keeps running if the
        // caller is cancelled and stops only when that scope is cancelled.
        BuildersKt.launch(ViewModelKt.getViewModelScope(replaceViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, completion) -> new LoadFreeGenerationCounter(replaceViewModel).invoke(completion));
        return Unit.INSTANCE;
    }
}
