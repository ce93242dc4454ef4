/*
 * Connects through connectWithRetry(3), then runs PurchasesFetchAll in the repository's coroutine
 * scope and builds a CustomerInfo from its three ID sets, which is saved to purchasesDataStore
 * before being returned. Any exception from connecting, fetching or saving is logged and rethrown
 * as a billing error.
 */
package app.billing

import kotlinx.coroutines.async
import app.billing.BillingManager.Companion.toBillingError
import timber.log.Timber
import billing.CustomerInfo

internal class CustomerInfoFetch(
    private val repository: BillingManager,
) {
    suspend operator fun invoke(): CustomerInfo {
        repository.connectWithRetry(3)
        val result = try {
            // The destructuring order follows PurchasesFetchAll's Triple: subscriptions, in-app
            // purchases, then history.
            val (subProducts, inAppProducts, historyProducts) = repository.coroutineScope.async { PurchasesFetchAll(repository).invoke(this) }.await()
            // In-app and history IDs are merged as a set union, so an ID present in both appears
            // once.
            CustomerInfo(
                activeSubscriptions = subProducts,
                allPurchasedProductIds = inAppProducts + historyProducts,
            ).also { repository.purchasesDataStore.save(it) }
        } catch (e: Exception) {
            Timber.tag("Purchases")
            Timber.e(e, "Error fetching purchases")
            throw e.toBillingError()
        }
        return try {
            Timber.tag("Purchases")
            Timber.i("Customer info updated: ${result.activeSubscriptions.size} subs, ${result.allPurchasedProductIds.size} total")
            result
        } catch (e: Exception) {
            Timber.tag("Purchases")
            Timber.e(e, "Error fetching purchases")
            throw e.toBillingError()
        }
    }
}
