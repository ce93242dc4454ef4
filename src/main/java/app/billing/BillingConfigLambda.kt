/*
 * Connects, then fetches the billing config through the client's asynchronous call and resumes the
 * caller with whatever config the callback supplies, which may be null.
 */
package app.billing

import com.android.billingclient.api.BillingConfig
import com.android.billingclient.api.GetBillingConfigParams
import app.errors.ClientUnavailableException
import app.errors.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Get the billing config from Google Play Billing.
 *
 * @throws Exception if fetching fails
 */
suspend fun BillingConnection.billingConfig(): BillingConfig? {
    connect()

    val params = GetBillingConfigParams.newBuilder().build()

    val client = billingClient
    if (client == null) {
        throw ClientUnavailableException("BillingClient is null")
    } else if (client.isReady) {
        // The callback's result argument is ignored, so a failed request shows up only as a null
        // config, not as an exception.
        return suspendCoroutine { continuation ->
            client.getBillingConfigAsync(params) { _, config ->
                continuation.resume(config)
            }
        }
    } else {
        throw TimeoutException("BillingClient is not ready")
    }
}
