package app.billing

import timber.log.Timber

/**
 * Handle app foreground event - force reconnect and refresh.
 */
suspend fun BillingManager.refreshOnForeground() {
    try {
        connectWithRetry(3)
        // Unlike initialSetup, this schedules unconditionally, without the connecting guard.
        scheduleReconnect()
    } catch (e: Exception) {
        Timber.tag("Purchases").e(e, "Error refreshing on foreground")
    }
}
