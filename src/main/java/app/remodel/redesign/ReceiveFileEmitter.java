/*
 * A two-argument suspend lambda that emits the stored string under keys.userIdKey into the
 * Collector it is invoked with. g builds a fresh copy bound to that collector and runs its body at
 * once. The body first checks the incoming result through ScreenHelpers, then emits and finishes
 * with Unit without suspending.
 */
package app.remodel.redesign;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.SuspendLambda;

import coroutine.Continuation;

import prefs.Collector;

import intrinsics.CoroutineSingletons;

import app.ui5.ScreenHelpers;

public final class ReceiveFileEmitter extends SuspendLambda implements Function2 {
    /**
     * Assigned only by create; invokeSuspend casts it to Collector, so it must hold one before the
     * body runs.
     */
    public Object receiver;
    public final PreferenceKeys keys;
    public final String stringValue;

    public ReceiveFileEmitter(PreferenceKeys preferenceKeys, String str, Continuation continuation) {
        super(2, continuation);
        this.keys = preferenceKeys;
        this.stringValue = str;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenHelpers.throwIfFailure(result);
        ((Collector) this.receiver).emit(this.keys.userIdKey, this.stringValue);
        return Unit.a;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object g(Object collector, Object continuation) {
        // The cast to Collector fails here if g receives any other kind of object.
        return ((ReceiveFileEmitter) create((Collector) collector, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each call builds a new instance, so one receiver is never shared between invocations.
        ReceiveFileEmitter receiveFileEmitter = new ReceiveFileEmitter(this.keys, this.stringValue, completion);
        receiveFileEmitter.receiver = value;
        return receiveFileEmitter;
    }
}
