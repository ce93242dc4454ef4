/*
 * Starts the subscription, in-app and history fetches concurrently in the caller's scope and
 * returns their ID sets as a Triple in that order.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PurchasesFetchAll(
    private val repository: BillingManager,
) {
    suspend operator fun invoke(scope: CoroutineScope): Triple<Set<String>, Set<String>, Set<String>> {
        val subs = scope.async { SubscriptionsFetch(repository).invoke() }
        val inApp = scope.async { InAppPurchasesFetch(repository).invoke() }
        val history = scope.async { PurchaseHistoryFetch(repository).invoke() }
        // Waiting on all three means the slowest fetch sets the total time.
        val s = subs.await()
        val i = inApp.await()
        val h = history.await()
        return Triple(s, i, h)
    }
}
