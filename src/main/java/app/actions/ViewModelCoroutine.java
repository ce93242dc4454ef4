/*
 * A suspend lambda that, when run, starts the onboarding completion coroutine in the view model's
 * own scope and returns at once. The outer lambda never suspends. The launched job lives as long
 * as the view model scope, not as long as the caller.
 */
package app.actions;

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

import onboarding.OnboardingCompleteCoroutineKt;
import onboarding.OnboardingViewModel;

public final class ViewModelCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons commencement = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        OnboardingViewModel vm = viewModel;
        // The empty context and default start mean the job is scheduled on the scope's own
        // dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, completion) -> OnboardingCompleteCoroutineKt.OnboardingCompleteCoroutine(vm, completion));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Each call builds a new instance with the same view model and the given completion; the
        // scope value is not kept.
        return new ViewModelCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ViewModelCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // constructors

    public ViewModelCoroutine(OnboardingViewModel viewModel, Continuation completion) {
        // Arity 2 matches the Function2 interface.
        super(2, completion);
        this.viewModel = viewModel;
    }
}
