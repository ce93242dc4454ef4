/*
 * Connects, then reads the in-app purchase history on the repository's dispatcher.
 */
package app.billing

import kotlinx.coroutines.withContext

internal suspend fun PurchaseHistoryLoader(repository: BillingConnection) = repository.run {
    connect()
    withContext(dispatcher) { QueryInAppHistory(this@run) }
}
