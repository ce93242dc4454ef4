/*
 * Attempts a billing connection via connectWithRetry(3), logging any exception instead of
 * propagating it.
 */
package app.billing

import timber.log.Timber

internal class CustomerInfoRetry(
    private val repository: BillingManager,
) {
    suspend operator fun invoke() {
        try { repository.connectWithRetry(3) } catch (e: Exception) { Timber.tag("Purchases"); Timber.e(e, "Error fetching customer info") }
    }
}
