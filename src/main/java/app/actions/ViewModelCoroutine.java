package app.actions;

import androidx.lifecycle.P_2;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import app.ui5.ScreenHelpers;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import lambdas.ContinuationImpl2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that launches an AppComponent coroutine for the view model. Arity 2 matches
 * Function2.
 */
public final class ViewModelCoroutine extends ContinuationImpl2 implements Function2 {
    public final OnboardingViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons commencement = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before anything is launched.
        ScreenHelpers.throwIfFailure(result);
        OnboardingViewModel vm = viewModel;
        CoroutineLauncher.launch(P_2.i(vm), null, new AppComponent(vm, null), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Every invoke builds a fresh instance, so continuation state is never shared between
        // runs.
        return new ViewModelCoroutine(viewModel, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        // The scope argument is only cast. The body starts with Unit as its result.
        return ((ViewModelCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // constructors

    public ViewModelCoroutine(OnboardingViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }
}
