package app.remodel.ui;

import app.continuation.MutableStateFlow;
import app.coroutines.CoroutineScope;
import app.coroutines.core.Continuation;
import app.coroutines.core.CoroutineSingletons;
import app.coroutines.impl.ContinuationImpl2;
import app.result.Outcome;
import app.ui5.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Writes the stored argument into the ReplaceUiState flow when it runs. create gives each run a
 * fresh instance that carries the same view model and argument.
 */
public final class StateUpdateCoroutine extends ContinuationImpl2 implements Function2 {
    public final ReplaceViewModel viewModel;
    public final Object argument;

    public StateUpdateCoroutine(ReplaceViewModel replaceViewModel, Object obj, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replaceViewModel;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.viewModel, this.argument, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, before any state is touched.
        ScreenHelpers.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object current;
        ReplaceUiState replaceUiState;
        Object value;
        // Compare-and-set retry loop. If another writer changes the state between the read and the
        // write, the copy is rebuilt from the newer value, so that update is not lost.
        do {
            current = mutableStateFlow.getValue();
            replaceUiState = (ReplaceUiState) current;
            value = this.argument;
            // a failed result is stored as false
            if (Outcome.exceptionOrNull(value) != null) {
                value = Boolean.FALSE;
            }
        } while (!mutableStateFlow.compareAndSet(current, ReplaceUiState.copy$default(replaceUiState, null, null, null, null, null, null, null, false, (Boolean) value, 4095)));
        return Unit.a;
    }
}
