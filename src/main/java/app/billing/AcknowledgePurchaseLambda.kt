/*
 * Acknowledges a purchase by its token and suspends until the billing client's callback returns
 * the result; a null token, a null client or a client that is not ready each throw instead.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingResult
import app.errors.ClientUnavailableException
import app.errors.TimeoutException
import kotlinx.coroutines.CompletableDeferred

internal suspend fun BillingConnection.acknowledgePurchase(purchaseToken: String?): BillingResult {
    requireNotNull(purchaseToken) { "Purchase token must be set" }
    
    val params = AcknowledgePurchaseParams.newBuilder()
        .setPurchaseToken(purchaseToken)
        .build()
    
    val client = billingClient
    return if (client == null) {
        throw ClientUnavailableException("BillingClient is null")
    } else if (client.isReady) {
        // Bridges the callback into the coroutine: the result passed to the callback is what await
        // returns.
        val deferred = CompletableDeferred<BillingResult>()
        client.acknowledgePurchase(params) { result ->
            deferred.complete(result)
        }
        deferred.await()
    } else {
        throw TimeoutException("BillingClient is not ready")
    }
}
