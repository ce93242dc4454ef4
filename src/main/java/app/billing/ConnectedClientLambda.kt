/*
 * Returns a Connected state under the mutex: an existing connection is returned at once, an
 * attempt already in progress is awaited, and otherwise the result of connect() is returned.
 */
package app.billing

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.withLock

internal suspend fun BillingConnection.connectedClient(): ConnectionState {
    mutex.withLock {
        val value = connectionState.value
        when {
            value is Connected -> {
                return value
            }
            
            connecting.get() -> {
                // Wait for the current connection attempt to complete
                return connectionState.first { it is Connected }
            }
            
            else -> {
                // Try to connect
                return connect()
            }
        }
    }
}
