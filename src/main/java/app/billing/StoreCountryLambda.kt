package app.billing

import kotlinx.coroutines.withTimeout
import store.Registry

/**
 * Get the store country code.
 */
suspend fun BillingManager.storeCountry(): String? {
    // Runs outside the try, so connection failures still throw.
    connectWithRetry(3)

    return try {
        val config = withTimeout(15000L) {
            billing.billingConfig()
        }
        config?.countryCode
    } catch (e: Exception) {
        Registry.logger.tag("Purchases").error(e, "Error getting store country")
        // Lookup failures yield null.
        null
    }
}
