/*
 * Builds query parameters for one product type and returns the result of queryPurchasesAsync,
 * which holds the current purchases of that type.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal suspend fun QueryPurchaseHistory(
    billingClient: BillingClient,
    productType: String,
) = QueryPurchasesParams.newBuilder()
    .setProductType(productType)
    .build()
    .run {
        billingClient.queryPurchasesAsync(this)
    }
