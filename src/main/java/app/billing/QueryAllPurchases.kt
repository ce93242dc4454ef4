/*
 * Runs the subscription and in-app queries at the same time and keeps only purchases in the
 * PURCHASED state, then logs how many remain.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

internal suspend fun QueryAllPurchases(repository: BillingConnection): List<Purchase> =
    coroutineScope {
        val subs = async { DelayedSubsQuery(repository) }
        val inApp = async { DelayedInAppQuery(repository) }
        // If either query throws, coroutineScope cancels the other and rethrows, so no partial
        // list is returned.
        val subsList = subs.await()
        val inAppList = inApp.await()
        subsList + inAppList
    }.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.also {
        val log = Timber.Forest
        log.tag("Billing")
        log.d("Found ${it.size} purchased items")
    }
