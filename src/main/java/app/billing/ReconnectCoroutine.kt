package app.billing

import kotlin.math.min
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import logging.AppLog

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
            AppLog.logger.tag("Billing")
            AppLog.logger.error(e, "Reconnection failed")
            client.isReconnecting.set(false)
        } finally {
            // exponential backoff, capped at 15 minutes
            client.retryDelayMs = min(client.retryDelayMs * 2, 900000L)
        }
    }
}
