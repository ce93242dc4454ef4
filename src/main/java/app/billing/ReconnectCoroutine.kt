package app.billing

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal class ReconnectCoroutine(
    private val client: BillingConnection,
) {
    suspend operator fun invoke() {
        try {
            // Clearing the flag after the wait but before connecting lets another reconnect be
            // scheduled while this attempt runs.
            delay(client.retryDelayMs)
            client.isReconnecting.set(false)
            // A timeout after 30 s is caught below like any other failure.
            withTimeout(30000L) { client.connectedClient() }
        } catch (e: Exception) {
            Timber.tag("Billing")
            Timber.e(e, "Reconnection failed")
            client.isReconnecting.set(false)
            // exponential backoff after a failure, capped at 15 minutes; a successful setup has
            // already set the delay back to 1000 ms
            client.retryDelayMs = min(client.retryDelayMs * 2, 900000L)
        }
    }
}
