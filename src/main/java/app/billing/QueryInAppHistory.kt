/*
 * Fetches the in-app purchase history records from the repository's billing client. It does not
 * connect first, so callers such as PurchaseHistoryLoader connect beforehand. A missing client, a
 * client that is not ready, or a non-OK response each ends in a thrown exception.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import app.errors.ClientUnavailableException
import app.errors.TimeoutException
import app.errors.toBillingError
import timber.log.Timber

internal suspend fun QueryInAppHistory(
    repository: BillingConnection,
): List<PurchaseHistoryRecord> {
    val params = QueryPurchaseHistoryParams.newBuilder()
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    val billingClient = repository.billingClient
    val response = billingClient?.let { client ->
        if (!client.isReady) throw TimeoutException("BillingClient is not ready")
        client.queryPurchaseHistory(params)
    } ?: throw ClientUnavailableException("BillingClient is null")
    if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        throw response.billingResult.toBillingError()
    }
    // A null record list with an OK code yields an empty list instead of failing.
    return response.purchaseHistoryRecordList.orEmpty().also {
        val log = Timber.Forest
        log.tag("Billing")
        log.d("Retrieved ${it.size} history records for ${BillingClient.ProductType.INAPP}")
    }
}
