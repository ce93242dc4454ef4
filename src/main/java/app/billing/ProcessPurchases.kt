/*
 * Hands each purchase that still needs acknowledging, together with the connection, to
 * PurchaseProcessor, using the connection's pendingPurchases set as the record of tokens already
 * taken.
 */
package app.billing

import com.android.billingclient.api.Purchase

/**
 * Acknowledges each purchased, not yet acknowledged purchase once: a token already pending is
 * skipped.
 */
internal suspend fun processPurchases(repository: BillingConnection, purchases: List<Purchase>) {
    for (purchase in purchases) {
        // add comes last, so only qualifying purchases are recorded, and its false result for a
        // known token skips the duplicate.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged &&
            repository.pendingPurchases.add(purchase.purchaseToken)
        ) {
            PurchaseProcessor(repository, purchase)
        }
    }
}
