package paywall

import app.ui.components2.PaywallError

/**
 * isLoading covers purchase and restore calls; isProductLoading covers only the product fetch.
 */
data class PaywallUiState(
    val selectedProductIndex: Int,
    val products: List<ProductState>,
    val isLoading: Boolean,
    val isProductLoading: Boolean,
    val snackbarMessageResId: Int?,
    val isFullStyle: Boolean,
    val isSubscribed: Boolean,
    val error: PaywallError?,
    val paywallType: PaywallType
)
