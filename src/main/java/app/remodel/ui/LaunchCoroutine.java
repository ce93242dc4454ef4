package app.remodel.ui;

import androidx.lifecycle.ViewModelKt;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.coroutines.core.Continuation;
import app.coroutines.core.CoroutineSingletons;
import app.coroutines.impl.ContinuationImpl2;
import app.ui5.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Starts LoadFreeGenerationCounter and returns at once without waiting for it.
 */
public final class LaunchCoroutine extends ContinuationImpl2 implements Function2 {
    public final ReplaceViewModel viewModel;

    public LaunchCoroutine(ReplaceViewModel replaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replaceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenHelpers.throwOnFailure(result);
        ReplaceViewModel replaceViewModel = this.viewModel;
        // Launching in the ViewModel scope ties the counter load to the view model's lifetime
        // rather than this coroutine's. It is cancelled when the view model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(replaceViewModel), null, new LoadFreeGenerationCounter(replaceViewModel, null), 3);
        return Unit.a;
    }
}
