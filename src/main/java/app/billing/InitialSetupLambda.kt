package app.billing

import timber.log.Timber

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
        Timber.tag("Purchases").e(e, "Error in initial setup")
    }
}
