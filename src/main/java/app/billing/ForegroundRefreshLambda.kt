package app.billing

import store.Registry

/**
 * Handle app foreground event - force reconnect and refresh.
 */
suspend fun BillingManager.refreshOnForeground() {
    try {
        connectWithRetry(3)
        // Unlike initialSetup, this schedules unconditionally, without the connecting guard.
        scheduleReconnect()
    } catch (e: Exception) {
        Registry.logger.tag("Purchases").error(e, "Error refreshing on foreground")
    }
}
