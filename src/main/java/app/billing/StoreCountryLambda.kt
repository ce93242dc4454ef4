/*
 * Returns the store country code from the billing config, read within 15 seconds; any failure
 * there yields null, but a failed connection still throws.
 */
package app.billing

import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Get the store country code.
 */
suspend fun BillingManager.storeCountry(): String? {
    connectWithRetry(3)

    return try {
        val config = withTimeout(15000L) {
            billing.billingConfig()
        }
        config?.countryCode
    } catch (e: Exception) {
        Timber.tag("Purchases").e(e, "Error getting store country")
        null
    }
}
