/*
 * Acknowledges one purchase, logging rather than rethrowing any Exception, and always removes its
 * token from pendingPurchases, even after a failure.
 */
package app.billing

import com.android.billingclient.api.Purchase
import timber.log.Timber

internal suspend fun PurchaseProcessor(repository: BillingConnection, purchase: Purchase) {
    try {
        repository.acknowledge(purchase)
    } catch (e: Exception) {
        val log = Timber.Forest
        log.tag("Billing")
        log.e(e, "Error processing purchase ${purchase.purchaseToken}")
    } finally {
        repository.pendingPurchases.remove(purchase.purchaseToken)
    }
}
