/*
 * Abstract base for coroutine dispatchers that sit in a context under the ContinuationInterceptor
 * key and answer both that plain key and polymorphic sub keys. Subclasses supply dispatch, and
 * they may override isDispatchNeeded and limitedParallelism. The default limitedParallelism has
 * checkParallelism validate the count, then wraps this dispatcher in a LimitedDispatcher.
 */
package app.coroutines

import app.dispatch.LimitedDispatcher
import app.dispatch.checkParallelism
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
public abstract class ContinuationDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {
    // Polymorphic keys match this dispatcher when they are a sub key of its key and accept it.
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        @Suppress("UNCHECKED_CAST")
        if (key is AbstractCoroutineContextKey<*, *>) {
            getPolymorphicElement(key)
        } else if (ContinuationInterceptor === key) {
            this as E
        } else {
            null
        }

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (key is AbstractCoroutineContextKey<*, *>) {
            minusPolymorphicKey(key)
        } else if (ContinuationInterceptor === key) {
            // This element is its own whole context, so removing its key leaves an empty context,
            // while unrelated keys leave it unchanged.
            EmptyCoroutineContext
        } else {
            this
        }

    /**
     * Reports that dispatch is needed unless this is an Unconfined instance, whatever the context.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined

    public open fun limitedParallelism(parallelism: Int): ContinuationDispatcher {
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    override fun toString(): String = "${this::class.java.simpleName}@${DebugStrings.addressOf(this)}"

    public abstract fun dispatch(
        context: CoroutineContext,
        block: Runnable,
    )

    public companion object {
        // Polymorphic key on ContinuationInterceptor, where ActionLambda case 0 casts an element
        // to CoroutineDispatcher or yields null.
        public val KEY: DispatcherKey = DispatcherKey(ContinuationInterceptor, ActionLambda(0))
    }
}
