package app.billing

import kotlinx.coroutines.delay
import timber.log.Timber

/**
 * Handle purchase update from BillingClient.
 */
suspend fun BillingManager.handlePurchaseUpdate() {
    try {
        // Short delay before refreshing
        delay(500)
        // Errors, even cancellation during the delay, are logged, not rethrown.
        scheduleReconnect()
    } catch (e: Exception) {
        Timber.tag("Purchases").e(e, "Error handling purchase update")
    }
}
