package app.billing

import com.android.billingclient.api.Purchase

internal suspend fun PurchaseProcessor(repository: BillingConnection, purchase: Purchase) {
    // Acknowledge failures are only logged; finally always drops the pending entry.
    try {
        repository.acknowledge(purchase)
    } catch (e: Exception) {
        val log = xb.a_2.a
        log.g("Billing")
        log.d(e, "Error processing purchase ${purchase.c()}")
    } finally {
        repository.pendingPurchases.remove(purchase.c())
    }
}
