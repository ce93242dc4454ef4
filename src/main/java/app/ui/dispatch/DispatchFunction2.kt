/*
 * Dispatches two-argument calls of a bound function reference by kind. Kinds 0 to 2 send an event
 * name and an optional data map to the bound AnalyticsClient, kind 3 renders a composable block,
 * and kind 4 copies purchase ids onto a profile. Any other kind launches a fling on a scroll node.
 * The receiver is fixed at construction and cast in each branch, so kind and receiver type must
 * match.
 */
package app.ui.dispatch

import analytics.AnalyticsClient
import billing.PurchaseSnapshot
import composables.ComposableBlock
import coroutine.CoroutineBuilders
import coroutine.TaskScope
import gestures.FlingTask
import gestures.ScrollNode
import kotlin.collections.P_2
import lambdas.ArityLambda
import lambdas.BoundFunctionReference
import purchases.PurchaseReporter
import runtime.ComposerHandle
import units.VelocityBox

class DispatchFunction2(
    arity0: Int,
    boundReceiver0: Any?,
    ownerClass0: Class<*>,
    nameKey0: String?,
    signatureKey0: String?,
    flags0: Int,
    val kind: Int,
) : BoundFunctionReference(arity0, flags0, ownerClass0, boundReceiver0, nameKey0, signatureKey0), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Kinds 0, 1 and 2 make the same track call; p2 may be null, and p1 must be a String.
            AnalyticsClient.track(boundReceiver as AnalyticsClient, p1 as String, p2 as Map<*, *>?, 4)
            Unit
        }

        1 -> {
            val eventName = p1 as String
            val data = p2 as Map<*, *>?
            AnalyticsClient.track(boundReceiver as AnalyticsClient, eventName, data, 4)
            Unit
        }

        2 -> {
            AnalyticsClient.track(boundReceiver as AnalyticsClient, p1 as String, p2 as Map<*, *>?, 4)
            Unit
        }

        3 -> {
            (boundReceiver as ComposableBlock).render(p1 as ComposerHandle, (p2 as Number).toInt())
            Unit
        }

        4 -> {
            val snapshot = p1 as PurchaseSnapshot?
            val reporter = boundReceiver as PurchaseReporter
            // A null snapshot sets nothing; otherwise both id collections become arrays stored
            // under two attribute keys.
            if (snapshot != null) {
                val activeSubscriptions = (snapshot.activeSubscriptions as Collection<String>).toTypedArray()
                val purchasedProductIds = (snapshot.purchasedProductIds as Collection<String>).toTypedArray()
                val map = P_2.e(
                    Pair("active_subscriptions", activeSubscriptions),
                    Pair("all_purchased_product_ids", purchasedProductIds),
                )
                reporter.profile.setAttributes(map)
            }
            Unit
        }

        else -> {
            val velocity = (p1 as VelocityBox).packed
            val node = boundReceiver as ScrollNode
            // The scope comes from calling the dispatcher's scope provider with no arguments, and
            // a null scope throws.
            val scope = (node.dispatcher.scopeProvider as ArityLambda<*> as Function0<*>).invoke() as TaskScope?
            if (scope == null) {
                throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            }
            // The fling runs in a launched coroutine, so invoke returns Unit without waiting for
            // it to finish.
            CoroutineBuilders.launch(scope, null, FlingTask(node, velocity, null), 3)
            Unit
        }
    }
}
