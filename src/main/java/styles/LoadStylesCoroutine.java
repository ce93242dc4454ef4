/*
 * A coroutine body for MainViewModel that launches two child coroutines into its own scope, one
 * filling the trending sample list and one filling the catalog list of the UI state. It returns
 * right after launching, without waiting for either child. Both children use default start and no
 * extra context.
 */
package styles;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class LoadStylesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final MainViewModel owner;

    public LoadStylesCoroutine(MainViewModel mainViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = mainViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadStylesCoroutine loadStylesCoroutine = new LoadStylesCoroutine(this.owner, continuation);
        // Keeps the first argument so that invokeSuspend can launch children into it; invoke casts
        // it to CoroutineScope before this point.
        loadStylesCoroutine.scope = obj;
        return loadStylesCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadStylesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TrendingStylesUpdate(this.owner, null));
        // Launch order does not fix write order. Each child retries its compareAndSet until it
        // succeeds, so either write may land first without losing the other's list.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CatalogStylesUpdate(this.owner, null));
        return Unit.INSTANCE;
    }
}
