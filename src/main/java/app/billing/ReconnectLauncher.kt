/*
 * Swaps the pending reconnect job for a new one that runs CustomerInfoRetry; the mutex makes the
 * cancel-and-replace step atomic across concurrent callers.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

internal class ReconnectLauncher(
    private val repository: BillingManager,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.reconnectMutex.withLock {
            repository.reconnectJob?.cancel()
            repository.reconnectJob = scope.launch { CustomerInfoRetry(repository).invoke() }
        }
    }
}
