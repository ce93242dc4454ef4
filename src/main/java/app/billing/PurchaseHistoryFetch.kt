/*
 * Loads purchase history records with a 15-second timeout and collects each record's first product
 * ID into a set.
 */
package app.billing

import com.android.billingclient.api.PurchaseHistoryRecord
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal class PurchaseHistoryFetch(
    private val state: BillingManager,
) {
    suspend operator fun invoke(): Set<String> {
        return try {
            withTimeout(15000L) { PurchaseHistoryLoader(state.billing) }
                .mapNotNull { record: PurchaseHistoryRecord -> record.products.firstOrNull() }
                .toSet()
        } catch (e: Exception) {
            Timber.tag("Purchases")
            Timber.w(e, "Error fetching purchase history")
            emptySet()
        }
    }
}
