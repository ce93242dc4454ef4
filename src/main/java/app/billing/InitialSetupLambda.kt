package app.billing

import store.Registry

/**
 * Perform initial billing setup.
 */
suspend fun BillingManager.initialSetup() {
    try {
        // If connecting fails, the catch logs it and nothing is scheduled.
        connectWithRetry(3)

        // Only schedule once, guarded by the CAS on `connecting`.
        if (connecting.compareAndSet(false, true)) {
            scheduleReconnect()
        }
    } catch (e: Exception) {
        Registry.logger.tag("Purchases").error(e, "Error in initial setup")
    }
}
