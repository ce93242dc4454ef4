/*
 * Stores and logs each new connection state, then reacts by kind: Connected schedules a reconnect
 * only if it flips the connecting flag from false to true, while errors and disconnections are
 * just logged.
 */
package app.billing

import timber.log.Timber

internal fun BillingManager.onConnectionState(newState: ConnectionState) {
        connectionState.set(newState)
        Timber.tag("Purchases").i("Connection state changed: $newState")
        
        when (newState) {
            is Connected -> {
                // The CAS on `connecting` makes sure `scheduleReconnect` runs
                // only once.
                if (!connecting.get() && connecting.compareAndSet(false, true)) {
                    scheduleReconnect()
                }
            }
            is Error -> {
                Timber.tag("Purchases").e(newState.e, "Billing connection error")
            }
            Disconnected -> {
                Timber.tag("Purchases").w("Billing disconnected")
            }
        }
    }
