/*
 * Coroutine that writes a stored value into the hasFreeGenerationsFeature slot of the view model's
 * UI state, keeping all other fields. The value is fixed at construction, and create copies it to
 * each new instance. invokeSuspend replaces a failed kotlin Result with false and applies the copy
 * in a compare-and-set loop.
 */
package app.photoui;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Held as Object because it may be a Result.Failure. Any other value must be a Boolean or
     * null, or the Boolean cast in the copy call throws ClassCastException.
     */
    public final Object value;
    public final InstantRemodelViewModel viewModel;

    public UpdateFlagCoroutine(InstantRemodelViewModel viewModel, Object obj, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj1) {
        return ((UpdateFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFlagCoroutine(this.viewModel, this.value, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
        Object value;
        InstantRemodelUiState state;
        Object input;
        // Retries until compareAndSet succeeds against the state read in the same pass, so a
        // concurrent change to another field is reread and kept.
        do {
            value = mutableStateFlow.getValue();
            state = (InstantRemodelUiState) value;
            input = this.value;
            // A failed result is stored as false.
            if (input instanceof Result.Failure) {
                input = Boolean.FALSE;
            }
        } while (!mutableStateFlow.compareAndSet(value, state.copy(state.getImageUri(), state.getRoomType(), state.getAiIntervention(), state.getSelectedStyleIndex(), state.getRemodelType(), state.getPrompt(), state.getStyles(), state.getImageErrorResId(), state.getCancelGenerationOptionsRes(), state.getSelectedFeedbackIndex(), state.getFeedbackText(), state.getFeedbackSheetScreen(), state.getBaseSource(), state.getPhotoSource(), state.getPromptType(), state.getFreeGenerationCounter(), state.isSubscribed(), (Boolean) input)));
        return Unit.INSTANCE;
    }
}
