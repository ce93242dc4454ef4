package app.storage

import android.app.Activity
import billing.CustomerInfo
import billing.Product
import billing.ProductType
import billing.Purchase
import kotlinx.coroutines.flow.Flow

/**
 * The user's purchases in the store: the products on sale, buying one, and the purchases the user
 * holds. BillingManager implements it over Google Play Billing.
 */
interface UserStore {
    /** The products with these ids, of [productType] or of both types when it is null. */
    suspend fun queryProductDetails(productIds: List<String>, productType: ProductType? = null): List<Product>

    /** The stored purchases; null until they were fetched once. */
    fun observePurchases(): Flow<CustomerInfo?>

    /** Connects and fetches the purchases the user holds. */
    suspend fun connect(): CustomerInfo

    /** Runs the store's purchase flow for [productId]. */
    suspend fun launchPurchaseFlow(activity: Activity, productId: String): Purchase
}
