/*
 * Looks up products for the given ids and returns them in the order the ids were listed. It
 * connects with up to three retries, then queries each requested type with a 15 second timeout and
 * converts each detail to a product, dropping those that convert to null. Any failure is logged
 * and rethrown as a billing error, which aborts the remaining types.
 */
package app.billing

import animation.toProductModel
import app.billing.BillingManager.Companion.toBillingError
import billing.Product
import billing.ProductType
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Fetch products from Google Play Billing.
 *
 * @throws Exception if fetching fails
 */
suspend fun BillingManager.fetchProducts(
    productIds: List<String>,
    productType: ProductType? = null
): List<Product> {
    // An empty id list returns at once, without connecting.
    if (productIds.isEmpty()) {
        return emptyList()
    }

    // Ensure we're connected
    connectWithRetry(3)

    // Use the requested type, or both INAPP and SUBS
    val productTypes = if (productType != null) {
        setOf(productType)
    } else {
        setOf(ProductType.INAPP, ProductType.SUBS)
    }

    val allProducts = mutableListOf<Product>()

    for (type in productTypes) {
        try {
            val playType = when (type) {
                ProductType.INAPP -> "inapp"
                ProductType.SUBS -> "subs"
            }

            val productDetails = withTimeout(15000L) {
                ProductDetailsQuery(productIds, billing, playType)
            }

            allProducts.addAll(productDetails.mapNotNull { it.toProductModel() })
        } catch (e: Exception) {
            Timber.tag("Purchases").e(e, "Error fetching products for type $type")
            throw e.toBillingError()
        }
    }

    // Sorts by each id's index in productIds; for ids [b, a], product a gets 1 and b gets 0, so b
    // comes first, and an id not in the list gets -1 and sorts ahead of all.
    return allProducts.sortedBy { productIds.indexOf(it.id) }
}
