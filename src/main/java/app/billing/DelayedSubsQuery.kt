/*
 * Queries subscription purchases, failing with TimeoutCancellationException if fifteen seconds
 * pass first.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.withTimeout

internal suspend fun DelayedSubsQuery(repository: BillingConnection) =
    withTimeout(15_000L) {
        QueryPurchasesByType(BillingClient.ProductType.SUBS, repository)
    }
