package app.remodel.redesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import coroutine.Continuation;

import prefs.Collector;

import intrinsics.CoroutineSingletons;

import app.ui5.ScreenHelpers;

/**
 * Writes count, boxed as an Integer, under store.freeGenerationsCountKey into the Collector held
 * as receiver.
 */
public final class SendChunkEmitter extends SuspendLambda implements Function2 {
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
        // This check runs before the emit, so if it throws, the count is not written.
        ScreenHelpers.throwIfFailure(result);
        ((Collector) this.receiver).emit(this.store.freeGenerationsCountKey, new Integer(this.count));
        return Unit.a;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object g(Object collector, Object continuation) {
        return ((SendChunkEmitter) create((Collector) collector, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each fresh instance copies store and count; receiver is set afterwards and must be a
        // Collector.
        SendChunkEmitter sendChunkEmitter = new SendChunkEmitter(this.store, this.count, completion);
        sendChunkEmitter.receiver = value;
        return sendChunkEmitter;
    }
}
