/*
 * Fetches the paywall's products and turns each into formatted price strings in the state, or
 * records why that failed. Both sides of the fetch result are checked. A non-empty list goes
 * through processProducts, which fills products. An empty list or a processing exception sets
 * error to UNKNOWN. A failed fetch maps a network BillingException to NETWORK and anything else to
 * UNKNOWN. Each of these paths clears isProductLoading.
 */
package paywall

import app.analytics.events.SubscriptionError
import app.ui.components2.PaywallError
import billing.PeriodUnit
import billing.Product
import app.errors.BillingException
import app.errors.ErrorCode
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber

suspend fun PaywallViewModel.loadProductsCoroutine() {
    val productsResult = productsUseCase.fetchProducts(productIds)
    productsResult.getOrNull()?.let { products ->
        if (products.isEmpty()) {
            val emptyProductsError = "Products list is empty for paywall: ${paywallType.value}"
            _state.update { it.copy(isProductLoading = false, error = PaywallError.UNKNOWN) }

            Timber.tag("PaywallViewModel")
            Timber.i(emptyProductsError)
            analytics.logEvent(SubscriptionError("Empty products list"))
            return@let
        }

        processProducts(products, _state)?.let { err ->
            Timber.tag("PaywallViewModel")
            Timber.e(err, "Error processing products")
            _state.update { it.copy(isProductLoading = false, error = PaywallError.UNKNOWN) }
            analytics.logEvent(SubscriptionError("Product processing error: ${err.message}"))
        }
    }
    productsResult.exceptionOrNull()?.let { e ->
        val procBillingErr = e as? BillingException
        _state.update { state ->
            state.copy(
                isProductLoading = false,
                error = when (procBillingErr?.code) {
                    ErrorCode.NetworkError -> PaywallError.NETWORK
                    else -> PaywallError.UNKNOWN
                }
            )
        }
        // The event text prefers the exception's detail, then its code description; non-billing
        // exceptions get the fixed fallback text.
        analytics.logEvent(
            SubscriptionError(
                procBillingErr?.detail ?: (procBillingErr?.code?.description ?: "Product loading unknown error")
            )
        )
    }
}

private fun processProducts(
    products: List<Product>,
    _state: MutableStateFlow<PaywallUiState>
): Exception? = try {
    // The currency comes from the first product only and is applied to every price; the list
    // cannot be empty here because the caller returns early on empty.
    val formatter = NumberFormat.getCurrencyInstance()
    val currency = Currency.getInstance(products[0].price.currencyCode)
    formatter.currency = currency
    val isAUD = currency.currencyCode == "AUD"

    _state.update { state ->
        state.copy(
            products = products.map { product ->
                val priceMicros = product.price.amountMicros
                // Prices arrive in micros, so 49_990_000 becomes 49.99.
                val priceAmount = priceMicros / 1_000_000.0
                val rawPeriod = product.period
                // Yearly plans divide by 365.25 days and every other or missing period by 7.0352;
                // e.g. 49.99 / 365.25 ≈ 0.137, formatted as 0.14 in the device locale's currency
                // format.
                val daysPerPeriod = if (rawPeriod?.unit == PeriodUnit.YEAR) 365.25 else 7.0352
                val priceStr = formatter.format(priceAmount).normalizeAnonymousName(isAUD)
                val pricePerDayStr = formatter.format(priceAmount / daysPerPeriod).normalizeAnonymousName(isAUD)
                // Per-week price divides yearly plans by 52.142 and monthly by 4.345 (49.99 /
                // 52.142 ≈ 0.96); other periods get an empty string.
                val pricePerWeekStr = when (rawPeriod?.unit) {
                    PeriodUnit.YEAR -> formatter.format(priceAmount / 52.142).normalizeAnonymousName(isAUD)
                    PeriodUnit.MONTH -> formatter.format(priceAmount / 4.345).normalizeAnonymousName(isAUD)
                    else -> ""
                }
                ProductState(
                    productId = product.id,
                    price = priceStr,
                    pricePerDay = pricePerDayStr,
                    pricePerWeek = pricePerWeekStr,
                )
            },
            isProductLoading = false
        )
    }
    // null means success; any exception, including one thrown inside the state update, is returned
    // for the caller to handle instead of propagating.
    null
} catch (e: Exception) {
    e
}

/**
 * An AUD price shows as A$, whichever symbol the device locale gives the Australian dollar, so it
 * is not taken for US dollars.
 */
private fun String.normalizeAnonymousName(isAud: Boolean): String =
    if (isAud && !contains("A$")) replace("$", "A$") else this
