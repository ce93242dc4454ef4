/*
 * A suspend lambda that writes count into MutablePreferences under the store's
 * free-generations-count key. invoke builds a fresh instance bound to the preferences it is given
 * and runs the body immediately. The body rethrows a failed result, stores the value boxed as an
 * Integer and returns Unit without suspending.
 */
package app.remodel.redesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SendChunkEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by create; it must be a MutablePreferences before invokeSuspend runs, or the cast
     * fails.
     */
    public Object receiver;
    public final GenerationQuotaStore store;
    public final int count;

    public SendChunkEmitter(GenerationQuotaStore generationQuotaStore, int i, Continuation continuation) {
        super(2, continuation);
        this.store = generationQuotaStore;
        this.count = i;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here, before any preference is written.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(this.store.getFreeGenerationsCountKey(), new Integer(this.count));
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation) {
        return ((SendChunkEmitter) create((MutablePreferences) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance is made for each call and carries the same store and count.
        SendChunkEmitter sendChunkEmitter = new SendChunkEmitter(this.store, this.count, completion);
        sendChunkEmitter.receiver = value;
        return sendChunkEmitter;
    }
}
