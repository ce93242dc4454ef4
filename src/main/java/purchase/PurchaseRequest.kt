package purchase

import android.app.Activity

/** A purchase started on the paywall: the product, the activity that hosts the store's flow, and the paywall type. */
data class PurchaseRequest(
    val activity: Activity,
    val productId: String,
    val paywallType: String,
)
