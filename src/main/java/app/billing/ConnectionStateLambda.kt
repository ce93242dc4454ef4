package app.billing

import store.Registry

private fun BillingManager.onConnectionState(newState: ConnectionState) {
        // Stored before reacting, so the state is already current when scheduleReconnect runs.
        connectionState.set(newState)
        Registry.logger.tag("Purchases").info("Connection state changed: $newState")
        
        // Only Connected triggers work; Error and Disconnected are only logged.
        when (newState) {
            is Connected -> {
                // The CAS on `connecting` makes sure `scheduleReconnect` runs
                // only once.
                if (!connecting.get() && connecting.compareAndSet(false, true)) {
                    scheduleReconnect()
                }
            }
            is Error -> {
                Registry.logger.tag("Purchases").error(newState.e, "Billing connection error")
            }
            Disconnected -> {
                Registry.logger.tag("Purchases").warn("Billing disconnected")
            }
        }
    }
