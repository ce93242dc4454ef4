package app.billing

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.withTimeout
import logging.AppLog

internal class InAppPurchasesFetch(
    private val state: BillingManager,
) {
    /**
     * Yields the first product id per in-app purchase. Failures and the 15 s timeout return an
     * empty set, indistinguishable from no purchases.
     */
    suspend operator fun invoke(): Set<String> {
        return try {
            withTimeout(15000L) {
                state.billingClient.queryPurchases(ProductType.INAPP)
            }.mapNotNull { purchase: Purchase -> purchase.products.firstOrNull() }
                .toSet()
        } catch (e: Exception) {
            AppLog.logger.tag("Purchases")
            AppLog.logger.warn(e, "Error fetching in-app purchases")
            emptySet()
        }
    }
}
