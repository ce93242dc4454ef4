/*
 * Turns every purchase update into a refresh on the manager's scope without looking at the result
 * code or the list, so failed and cancelled updates trigger one too.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch

/** Refreshes the manager's purchases after every purchase update. */
class PurchasesListener(
    private val manager: BillingManager,
) : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // launch returns at once, so the callback does not wait for the refresh.
        manager.coroutineScope.launch { manager.handlePurchaseUpdate() }
    }
}
