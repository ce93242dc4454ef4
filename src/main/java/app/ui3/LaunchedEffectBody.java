/*
 * Runs as a coroutine body that brings a LaunchedEffectHandle in line with a new enabled value: it
 * may call b() on the handle's job, stores the flag in isEnabled, then calls the handle's
 * onCancelled function if one is set. create copies the handle and flag into a fresh instance and
 * invoke runs it once with Unit; the body never suspends.
 */
package app.ui3;

import jvmsupport.FunctionReferenceBase;

import app.coroutines.CoroutineScope;

import app.ui5.ScreenHelpers;

import com.google.android.gms.internal.measurement.J1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import coroutineimpl.ContinuationImpl2;

public final class LaunchedEffectBody extends ContinuationImpl2 implements Function2 {
    public final boolean $enabled;
    public final LaunchedEffectHandle handle;

    public LaunchedEffectBody(LaunchedEffectHandle launchedEffectHandle, boolean z, Continuation continuation) {
        super(2, continuation);
        this.handle = launchedEffectHandle;
        this.$enabled = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LaunchedEffectBody(this.handle, this.$enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchedEffectBody) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScreenHelpers.throwIfFailure(obj);
        LaunchedEffectHandle launchedEffectHandle = this.handle;
        boolean z = this.$enabled;
        // Reads isEnabled before it is overwritten, so b() runs only on a switch from enabled to
        // disabled with no gesture started, e.g. isEnabled true, started false, new value false;
        // during a started gesture the job is left alone.
        if (!z && !launchedEffectHandle.started && launchedEffectHandle.isEnabled) {
            J1_2 j1_2 = launchedEffectHandle.job;
            if (j1_2 != null) {
                j1_2.b();
            }
        }
        launchedEffectHandle.isEnabled = z;
        // Called after the new flag is stored, on every run whichever way the flag went.
        FunctionReferenceBase functionReferenceBase = launchedEffectHandle.onCancelled;
        if (functionReferenceBase != null) {
            ((Function0) functionReferenceBase).invoke();
        }
        return Unit.INSTANCE;
    }
}
