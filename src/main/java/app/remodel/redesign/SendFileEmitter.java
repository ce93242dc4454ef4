/*
 * A two-argument suspend lambda that emits the stored string under keys.deviceIdKey into the
 * Collector it is called with. g creates a fresh copy bound to that collector and runs it at once.
 * The body checks the result through ScreenHelpers, then emits and returns Unit without
 * suspending.
 */
package app.remodel.redesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import coroutine.Continuation;

import prefs.Collector;

import intrinsics.CoroutineSingletons;

import app.ui5.ScreenHelpers;

public final class SendFileEmitter extends SuspendLambda implements Function2 {
    /**
     * Assigned only in create; it must be a Collector when invokeSuspend casts it.
     */
    public Object receiver;
    public final PreferenceKeys keys;
    public final String stringValue;

    public SendFileEmitter(PreferenceKeys preferenceKeys, String str, Continuation continuation) {
        super(2, continuation);
        this.keys = preferenceKeys;
        this.stringValue = str;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenHelpers.throwIfFailure(obj);
        ((Collector) this.receiver).emit(this.keys.deviceIdKey, this.stringValue);
        return Unit.a;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object g(Object collector, Object continuation) {
        // The cast to Collector fails if g is given any other kind of object.
        return ((SendFileEmitter) create((Collector) collector, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every call builds a new instance, so one receiver is never shared between invocations.
        SendFileEmitter sendFileEmitter = new SendFileEmitter(this.keys, this.stringValue, completion);
        sendFileEmitter.receiver = value;
        return sendFileEmitter;
    }
}
