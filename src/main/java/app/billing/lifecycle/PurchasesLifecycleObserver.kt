package app.billing.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.billing.BillingManager
import app.billing.refreshOnForeground
import app.billing.state.PurchaseState
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Lifecycle observer that records foreground and background transitions in the
 * [BillingManager] state and launches a refresh when the app comes back to the foreground.
 */
class PurchasesLifecycleObserver(
    val delegate: BillingManager
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        // isFirstStart is read and the state replaced under one lock on the manager, so a
        // concurrent onStop cannot run between the read and the write.
        val wasFirst = synchronized(delegate) {
            val firstTime = delegate.state.isFirstStart
            delegate.state = PurchaseState(false, false)
            firstTime
        }
        // The refresh is skipped only on the first start.
        if (!wasFirst) {
            delegate.coroutineScope.launch { delegate.refreshOnForeground() }
        }
        val logger = Timber.Forest
        logger.tag("Purchases")
        logger.i("App foregrounded (firstTime: $wasFirst)")
    }

    override fun onStop(owner: LifecycleOwner) {
        synchronized(delegate) {
            // The isFirstStart value read under this same lock is passed into the new state.
            val firstTime = delegate.state.isFirstStart
            delegate.state = PurchaseState(true, firstTime)
        }
        val logger = Timber.Forest
        logger.tag("Purchases")
        logger.i("App backgrounded")
    }
}
