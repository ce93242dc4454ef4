/*
 * Coroutine that takes a Boolean and writes it into the isSubscribed slot of the view model's UI
 * state, leaving every other field as it was. invoke unboxes the argument, create stores it on a
 * fresh instance, and invokeSuspend applies it with a compare-and-set loop.
 */
package app.photoui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invoke always runs the fresh instance that create returns, so this value
     * is read from that copy.
     */
    public boolean isLoading;
    public final InstantRemodelViewModel viewModel;

    public SetFlagCoroutine(InstantRemodelViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null argument throws NullPointerException on unboxing; the value is boxed again for
        // create, which unboxes it once more.
        Boolean value = ((Boolean) obj).booleanValue();
        return ((SetFlagCoroutine) create(value, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SetFlagCoroutine coroutine = new SetFlagCoroutine(this.viewModel, continuation);
        coroutine.isLoading = ((Boolean) obj).booleanValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean loading = this.isLoading;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        InstantRemodelUiState input;
        // Rereads the state and retries whenever compareAndSet fails because another writer
        // changed it in between, so concurrent changes to other fields are kept. For example, with
        // isSubscribed false and loading true, one pass stores a copy that differs only in that
        // field.
        do {
            value = mutableStateFlow.getValue();
            InstantRemodelUiState state = (InstantRemodelUiState) value;
            // Only the loading field (isSubscribed, the 17th) is replaced and the rest are kept.
            input = state.copy(state.getImageUri(), state.getRoomType(), state.getAiIntervention(), state.getSelectedStyleIndex(), state.getRemodelType(), state.getPrompt(), state.getStyles(), state.getImageErrorResId(), state.getCancelGenerationOptionsRes(), state.getSelectedFeedbackIndex(), state.getFeedbackText(), state.getFeedbackSheetScreen(), state.getBaseSource(), state.getPhotoSource(), state.getPromptType(), state.getFreeGenerationCounter(), loading, state.getHasFreeGenerationsFeature());
        } while (!mutableStateFlow.compareAndSet(value, input));
        return Unit.INSTANCE;
    }
}
