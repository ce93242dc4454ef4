package app.remodel.ui;

import app.continuation.MutableStateFlow;
import app.coroutines.core.Continuation;
import app.coroutines.core.CoroutineSingletons;
import app.coroutines.impl.ContinuationImpl2;
import app.ui5.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Takes a Boolean and writes it into the ReplaceUiState flow as a new copy of the state.
 */
public final class SetEnabledCoroutine extends ContinuationImpl2 implements Function2 {
    public boolean LastLineId;
    public final ReplaceViewModel viewModel;

    public SetEnabledCoroutine(ReplaceViewModel replaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replaceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws on a null argument before any coroutine instance is created.
        bool.booleanValue();
        return ((SetEnabledCoroutine) create(bool, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetEnabledCoroutine setEnabledCoroutine = new SetEnabledCoroutine(this.viewModel, continuation);
        // The flag belongs to the created instance, so each invocation carries its own value.
        setEnabledCoroutine.LastLineId = (Boolean) obj;
        return setEnabledCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenHelpers.throwOnFailure(result);
        boolean enabled = this.LastLineId;
        MutableStateFlow mutableStateFlow = this.viewModel.uiState;
        Object value;
        // Retries until compareAndSet succeeds against the value just read. A concurrent writer
        // forces a fresh copy instead of being overwritten.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ReplaceUiState.copy$default((ReplaceUiState) value, null, null, null, null, null, null, null, enabled, null, 6143))) {
        }
        return Unit.a;
    }
}
