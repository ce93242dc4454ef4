package styles;

import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;

import continuation.ContinuationImpl2;

import coroutine.Continuation;

import intrinsic.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.ScreenHelpers;

public final class LoadStylesCoroutine extends ContinuationImpl2 implements Function2 {
    /**
     * Set only by create. The body launches its children into this scope.
     */
    public Object scope;
    public final MainViewModel owner;

    public LoadStylesCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStylesCoroutine loadStylesCoroutine = new LoadStylesCoroutine(this.owner, continuation);
        // Stored here because invokeSuspend receives only the resume result, not the scope.
        loadStylesCoroutine.scope = obj;
        return loadStylesCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStylesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This must run before anything is launched.
        ScreenHelpers.throwIfFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The two updates run as independent children and do not wait for each other. Each one
        // retries its compareAndSet, so neither write drops the other's field.
        CoroutineLauncher.launch(coroutineScope, null, new TrendingStylesUpdate(this.owner, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, new CatalogStylesUpdate(this.owner, null), 3);
        // Returns right after launching, without waiting for either update to finish.
        return Unit.a;
    }
}
