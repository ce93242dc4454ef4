/*
 * A suspend block that, if the card state has a share file, starts the share activity and then
 * updates the view model's state flow. invoke builds a fresh copy for the given continuation
 * through create and runs it at once; the body has no suspension point, so it finishes within that
 * call.
 */
package app.remodel.ui2;

import android.content.Context;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.State;

import app.remodel.ShareIntentKt;

public final class PreviewLaunchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final State stateHolder;
    public final Context context;
    public final InspireCardViewModel holder;

    public PreviewLaunchContinuation(State stateHolder, Context context,
                              InspireCardViewModel holder, Continuation completion) {
        super(2, completion);
        this.stateHolder = stateHolder;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((PreviewLaunchContinuation) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * The scope value is not kept; only the three captured objects carry over to the new instance.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context ctx = this.context;
        InspireCardViewModel vm = this.holder;
        State st = this.stateHolder;
        return new PreviewLaunchContinuation(st, ctx, vm, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the block was resumed with a failure result.
        ResultKt.throwOnFailure(obj);

        File file = ((InspireCardUiState) this.stateHolder.getValue()).getShareFile();
        if (file != null) {
            // The activity starts before the state changes, so if startActivity throws, the flow
            // keeps its old value.
            this.context.startActivity(ShareIntentKt.getShareIntent(this.context, file));
            InspireCardViewModel holder = this.holder;
            MutableStateFlow flow = holder.getUiStateFlow();
            Object value;
            // Retries until the state update is applied atomically
            while (true) {
                // The check above read stateHolder, but the update starts from the flow's own
                // current value; if another writer changes it first, compareAndSet fails and the
                // loop rereads, so that write is not lost.
                value = flow.getValue();
                // copy keeps the original image, generated image and snackbar id and takes null as
                // its fourth argument.
                if (flow.compareAndSet(value, ((InspireCardUiState) value).copy(((InspireCardUiState) value).getOriginalImage(), ((InspireCardUiState) value).getGeneratedImage(), ((InspireCardUiState) value).getSnackBarMessageResId(), null))) {
                    break;
                }
            }
        }

        return Unit.INSTANCE;
    }
}
