/*
 * Queries the billing client's subscription purchases with a 15-second timeout and returns each
 * purchase's first product ID as a set.
 */
package app.billing

import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal class SubscriptionsFetch(
    private val state: BillingManager,
) {
    suspend operator fun invoke(): Set<String> {
        return try {
            withTimeout(15000L) {
                QueryPurchasesByType(ProductType.SUBS, state.billing)
            }.mapNotNull { purchase: Purchase -> purchase.products.firstOrNull() }
                .toSet()
        } catch (e: Exception) {
            // Failures, including the timeout, are logged as warnings and give an empty set.
            Timber.tag("Purchases")
            Timber.w(e, "Error fetching subscription purchases")
            emptySet()
        }
    }
}
