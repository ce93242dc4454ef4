package app.remodel.redesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import coroutine.Continuation;

import prefs.Collector;

import intrinsics.CoroutineSingletons;

import app.ui5.ScreenHelpers;

/**
 * Always writes Boolean.TRUE under store.initializedKey; the value never depends on input.
 */
public final class SendFlagEmitter extends SuspendLambda implements Function2 {
    public Object receiver;
    public final GenerationQuotaStore store;

    public SendFlagEmitter(GenerationQuotaStore generationQuotaStore, Continuation continuation) {
        super(2, continuation);
        this.store = generationQuotaStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This check runs before the emit, so if it throws, the flag is not written.
        ScreenHelpers.throwIfFailure(result);
        ((Collector) this.receiver).emit(this.store.initializedKey, Boolean.TRUE);
        return Unit.a;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object g(Object collector, Object continuation) {
        return ((SendFlagEmitter) create((Collector) collector, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SendFlagEmitter sendFlagEmitter = new SendFlagEmitter(this.store, completion);
        sendFlagEmitter.receiver = value;
        return sendFlagEmitter;
    }
}
