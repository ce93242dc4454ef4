package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.queryPurchaseHistory
import errors.toBillingError
import exceptions.BillingClientNotReadyException
import exceptions.BillingClientNullException

internal suspend fun QueryInAppHistory(
    repository: BillingConnection,
): List<PurchaseHistoryRecord> {
    val params = QueryPurchaseHistoryParams.newBuilder()
        .setProductType(BillingClient.ProductType.INAPP)
        .build()
    val billingClient = repository.billingClient
    // No connect() happens here, so callers connect first; null and not-ready clients throw
    // distinct exceptions.
    val response = billingClient?.let { client ->
        if (!client.isReady) throw BillingClientNotReadyException("BillingClient is not ready")
        client.queryPurchaseHistory(params)
    } ?: throw BillingClientNullException("BillingClient is null")
    // Non-OK codes throw, so callers never get a result from a failed query.
    if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        throw response.billingResult.toBillingError()
    }
    // A null record list counts as no history and yields an empty list.
    return response.purchaseHistoryRecordList.orEmpty().also {
        val log = xb.a_2.a
        log.g("Billing")
        log.a("Retrieved ${it.size} history records for ${BillingClient.ProductType.INAPP}")
    }
}
