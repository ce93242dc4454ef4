/*
 * Suspend lambda that receives a Boolean and writes it into the twelfth field of the
 * ReplaceViewModel UI state, keeping every other field. create copies the Boolean into LastLineId
 * on a new instance, and invokeSuspend rebuilds the state with that value without ever suspending.
 */
package app.remodel.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean LastLineId;
    public final ReplaceViewModel viewModel;

    public SetEnabledCoroutine(ReplaceViewModel replaceViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = replaceViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        // Unboxing throws NullPointerException on a null argument before any instance is created.
        bool.booleanValue();
        return ((SetEnabledCoroutine) create(bool, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetEnabledCoroutine setEnabledCoroutine = new SetEnabledCoroutine(this.viewModel, continuation);
        setEnabledCoroutine.LastLineId = (Boolean) obj;
        return setEnabledCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        boolean enabled = this.LastLineId;
        MutableStateFlow mutableStateFlow = this.viewModel.get_uiState();
        Object value;
        // Compare-and-set loop: it reads the current state and builds a copy with enabled in the
        // slot that StateUpdateCoroutine fills from isSubscribed(). If another writer replaced the
        // state in between, it retries, so no concurrent update is overwritten with a stale copy.
        while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(), ((ReplaceUiState) value).copy(((ReplaceUiState) value).getImageUri(), ((ReplaceUiState) value).getImageErrorResId(), ((ReplaceUiState) value).getCancelGenerationOptionsRes(), ((ReplaceUiState) value).getSelectedFeedbackIndex(), ((ReplaceUiState) value).getFeedbackText(), ((ReplaceUiState) value).getPrompt(), ((ReplaceUiState) value).getFeedbackSheetScreen(), ((ReplaceUiState) value).getBaseSource(), ((ReplaceUiState) value).getPhotoSource(), ((ReplaceUiState) value).getRemodelType(), ((ReplaceUiState) value).getFreeGenerationCounter(), enabled, ((ReplaceUiState) value).getHasFreeGenerationsFeature()))) {
        }
        return Unit.INSTANCE;
    }
}
