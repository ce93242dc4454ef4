/*
 * A suspend lambda that marks the quota store as initialized by writing true under its initialized
 * key in MutablePreferences. invoke builds a new instance bound to the preferences it receives and
 * runs it straight away. The body rethrows a failed result, sets the flag and returns Unit without
 * suspending.
 */
package app.remodel.redesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class SendFlagEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; it must be a MutablePreferences before the body runs, or the cast fails.
     */
    public Object receiver;
    public final GenerationQuotaStore store;

    public SendFlagEmitter(GenerationQuotaStore generationQuotaStore, Continuation continuation) {
        super(2, continuation);
        this.store = generationQuotaStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is thrown here, so the flag is not written in that case.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.receiver).set(this.store.getInitializedKey(), Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object collector, Object continuation) {
        return ((SendFlagEmitter) create((MutablePreferences) collector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call makes a fresh instance that shares only the store.
        SendFlagEmitter sendFlagEmitter = new SendFlagEmitter(this.store, completion);
        sendFlagEmitter.receiver = value;
        return sendFlagEmitter;
    }
}
