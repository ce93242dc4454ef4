package app.billing

import kotlinx.coroutines.async
import logging.AppLog
import billing.CustomerInfo

internal class CustomerInfoFetch(
    private val repository: BillingManager,
) {
    suspend operator fun invoke(): CustomerInfo {
        repository.retryWithDelay(3)
        val result = try {
            // Runs in the repository's scope, not the caller's.
            val (subProducts, inAppProducts, historyProducts) = repository.coroutineScope.async { PurchasesFetchAll(repository).invoke(this) }.await()
            // Subscriptions go only into activeSubscriptions. The all-purchased set unions in-app
            // and history ids.
            CustomerInfo(
                activeSubscriptions = subProducts,
                allPurchasedProductIds = inAppProducts + historyProducts,
            ).also { repository.purchasesDataStore.z(it) }
        } catch (e: Exception) {
            AppLog.logger.tag("Purchases")
            AppLog.logger.error(e, "Error fetching purchases")
            // Callers get the converted billing error, not the raw exception.
            throw BillingManager.toBillingError(e)
        }
        // This try guards only the log line; result is already built and stored.
        return try {
            AppLog.logger.tag("Purchases")
            AppLog.logger.info("Customer info updated: ${result.activeSubscriptions.size} subs, ${result.allPurchasedProductIds.size} total")
            result
        } catch (e: Exception) {
            AppLog.logger.tag("Purchases")
            AppLog.logger.error(e, "Error fetching purchases")
            throw BillingManager.toBillingError(e)
        }
    }
}
