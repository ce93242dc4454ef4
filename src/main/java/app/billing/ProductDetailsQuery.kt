/*
 * Fetches product details for a list of IDs of one product type, after connecting the repository.
 * Each ID becomes a Product entry with the same type, and all entries go into one request on the
 * repository's billing client. A non-OK response code is turned into a billing error and thrown;
 * otherwise the returned list is logged and handed back.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import app.errors.ClientUnavailableException
import app.errors.TimeoutException
import app.errors.toBillingError
import timber.log.Timber

internal suspend fun ProductDetailsQuery(
    productIds: List<String>,
    repository: BillingConnection,
    productType: String,
): List<ProductDetails> {
    // An empty ID list returns at once, without connecting or querying.
    if (productIds.isEmpty()) return emptyList()

    repository.connect()

    val requestBuilder = QueryProductDetailsParams.newBuilder()
    val productList = productIds.map { productId ->
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(productId)
            .setProductType(productType)
            .build()
    }
    requestBuilder.setProductList(productList)

    val queryParams = requestBuilder.build()
    val billingClient = repository.billingClient
    val response = billingClient?.let { client ->
        if (!client.isReady) throw TimeoutException("BillingClient is not ready")
        client.queryProductDetails(queryParams)
    } ?: throw ClientUnavailableException("BillingClient is null")
    if (response.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
        throw response.billingResult.toBillingError()
    }
    return response.productDetailsList!!.also {
        val log = Timber.Forest
        log.tag("Billing")
        log.d("Retrieved ${it.size} products for type $productType")
    }
}
