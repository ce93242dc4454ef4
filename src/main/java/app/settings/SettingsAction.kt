/*
 * One class serves three store calls, chosen by variant. The typed helpers pass their arguments to
 * the inherited invoke and cast what it returns, while execute picks the work from variant.
 */
package app.settings

import app.errors.BillingException
import app.errors.ErrorCode
import app.storage.UserStore
import billing.Product
import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import purchase.PurchaseRequest

/**
 * The paywall's store use cases over [store], one per [variant]: 0 loads the products, 1 buys one
 * (true when bought, false when the user cancelled), 2 restores the purchases (true when the user
 * holds any).
 */
@Suppress("UNCHECKED_CAST")
class SettingsAction(
    private val store: UserStore,
    coroutineDispatcher: CoroutineDispatcher,
    private val variant: Int,
) : AppRatingChecker<Any?, Any?>(coroutineDispatcher) {

    /**
     * The two-argument constructor fixes variant 0, the product query.
     */
    constructor(coroutineDispatcher: CoroutineDispatcher, store: UserStore) : this(store, coroutineDispatcher, 0)

    suspend fun fetchProducts(productIds: List<String>): Result<List<Product>> = invoke(productIds) as Result<List<Product>>

    suspend fun purchase(request: PurchaseRequest): Result<Boolean> = invoke(request) as Result<Boolean>

    suspend fun restore(params: Unit): Result<Boolean> = invoke(params) as Result<Boolean>

    override suspend fun execute(params: Any?): Any? = when (variant) {
        0 -> store.queryProductDetails(params as List<String>)
        1 -> {
            val request = params as PurchaseRequest
            try {
                store.launchPurchaseFlow(request.activity, request.productId)
                true
            } catch (e: BillingException) {
                // Only a cancelled purchase becomes false; every other billing error is thrown
                // again.
                if (e.code != ErrorCode.PurchaseCancelledError) throw e
                false
            }
        }
        else -> store.connect().let { it.activeSubscriptions.isNotEmpty() || it.allPurchasedProductIds.isNotEmpty() }
    }
}
