/*
 * Connects the repository, then fetches purchases of one product type on the repository's
 * dispatcher and returns them. A non-empty result is also handed to processPurchases in a
 * coroutine launched on the repository's scope, so the list comes back without waiting for that
 * processing.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import app.errors.ClientUnavailableException
import app.errors.TimeoutException
import app.errors.toBillingError
import timber.log.Timber
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun QueryPurchasesByType(
    productType: String,
    repository: BillingConnection,
): List<Purchase> {
    repository.connect()
    val billingClient = repository.billingClient ?: throw ClientUnavailableException("BillingClient is null")

    return billingClient.run {
        if (!isReady) throw TimeoutException("BillingClient is not ready")

        val response = withContext(repository.dispatcher) {
            QueryPurchaseHistory(
                billingClient = this@run,
                productType = productType,
            )
        }

        val billingResult = response.billingResult
        val purchases = response.purchasesList
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            throw billingResult.toBillingError()
        }
        // The launch is skipped for an empty list, and failures in the launched work do not reach
        // this caller.
        if (purchases.isNotEmpty()) {
            repository.scope.launch {
                processPurchases(repository, purchases)
            }
        }

        purchases
    }
}
