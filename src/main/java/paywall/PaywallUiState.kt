package paywall

import app.ui.components2.PaywallError

/**
 * isLoading covers purchase and restore calls; isProductLoading covers only the product fetch.
 * expanded draws the plan buttons taller (24 dp of vertical padding instead of 14).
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
    val paywallType: PaywallType,
    val expanded: Boolean = false,
)
