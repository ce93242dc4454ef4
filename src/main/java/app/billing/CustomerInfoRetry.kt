package app.billing

import logging.AppLog

internal class CustomerInfoRetry(
    private val repository: BillingManager,
) {
    suspend operator fun invoke() {
        // Failures are only logged, so the launched job never fails.
        try { repository.connectWithRetry(3) } catch (e: Exception) { AppLog.logger.tag("Purchases"); AppLog.logger.error(e, "Error fetching customer info") }
    }
}
