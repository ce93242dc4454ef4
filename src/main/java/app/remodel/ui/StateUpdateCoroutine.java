/*
 * Suspend lambda that writes a captured value into the last field of the ReplaceViewModel UI
 * state, the slot SetEnabledCoroutine fills from getHasFreeGenerationsFeature(), leaving every
 * other field as it was. The value is fixed at construction and create carries it into each new
 * instance, so repeated invocations all write the same value.
 */
package app.remodel.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReplaceViewModel viewModel;
    /**
     * Either a Boolean or a kotlin Result.Failure; any other type throws ClassCastException at the
     * copy call.
     */
    public final Object argument;

    public StateUpdateCoroutine(ReplaceViewModel replaceViewModel, Object obj, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replaceViewModel;
        this.argument = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StateUpdateCoroutine(this.viewModel, this.argument, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MutableStateFlow mutableStateFlow = this.viewModel.get_uiState();
        Object current;
        ReplaceUiState replaceUiState;
        Object value;
        // Retries until compareAndSet succeeds, rereading the state each time so a concurrent
        // writer's changes are kept. E.g. an argument of Boolean.TRUE yields a copy whose last
        // field is true.
        do {
            current = mutableStateFlow.getValue();
            replaceUiState = (ReplaceUiState) current;
            value = this.argument;
            // a failed result is stored as false
            if (value instanceof Result.Failure) {
                value = Boolean.FALSE;
            }
        } while (!mutableStateFlow.compareAndSet(current, replaceUiState.copy(replaceUiState.getImageUri(), replaceUiState.getImageErrorResId(), replaceUiState.getCancelGenerationOptionsRes(), replaceUiState.getSelectedFeedbackIndex(), replaceUiState.getFeedbackText(), replaceUiState.getPrompt(), replaceUiState.getFeedbackSheetScreen(), replaceUiState.getBaseSource(), replaceUiState.getPhotoSource(), replaceUiState.getRemodelType(), replaceUiState.getFreeGenerationCounter(), replaceUiState.isSubscribed(), (Boolean) value)));
        return Unit.INSTANCE;
    }
}
