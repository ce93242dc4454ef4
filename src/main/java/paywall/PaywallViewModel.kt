/*
 * Holds the paywall state in a MutableStateFlow exposed read-only, reads the route arguments and
 * the paywall type at construction, then logs a screen event and starts loading products from
 * init. selectProduct stores the index that purchase later uses to pick a product id.
 */
package paywall

import android.app.Activity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.AnalyticsSink
import app.analytics.events.ScreenShown
import app.analytics.events.SubscribeClicked
import app.navigation.Paywall
import app.navigation.SerializableNavType
import app.photoui.GenerateDesignParams
import app.settings.SettingsAction
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The paywall opened by the [Paywall] route: its layout (by [paywallType]), its products and their
 * prices, the selected plan, and purchase and restore through the store use cases.
 */
class PaywallViewModel(
    paywallTypeResolver: PaywallTypeResolver,
    val productsUseCase: SettingsAction,
    val purchaseUseCase: SettingsAction,
    val restoreUseCase: SettingsAction,
    savedStateHandle: SavedStateHandle,
    val analytics: AnalyticsSink,
) : ViewModel() {

    /**
     * Decodes the Paywall route from the saved state; the map tells the decoder how to read the
     * nullable GenerateDesignParams argument.
     */
    val paywallArgs: Paywall = savedStateHandle.toRoute(mapOf(typeOf<GenerateDesignParams?>() to SerializableNavType(true)))

    /**
     * Resolved once per view model, so a remote config change only affects paywalls opened later.
     */
    val paywallType: PaywallType = paywallTypeResolver.resolve()

    /** The products on sale, in plan order: the yearly plan, then the weekly one. */
    val productIds = listOf("renvelio.yearly.39.99", "renvelio.weekly.6.99")

    /**
     * Starts with no products, isProductLoading set, and index 0, the yearly plan, selected.
     */
    val _state = MutableStateFlow(
        PaywallUiState(
            selectedProductIndex = 0,
            products = emptyList(),
            isLoading = false,
            isProductLoading = true,
            snackbarMessageResId = null,
            isFullStyle = false,
            isSubscribed = false,
            error = null,
            paywallType = paywallType,
        )
    )
    val state: StateFlow<PaywallUiState> = _state

    init {
        // Property initializers run before this block, so paywallArgs and paywallType are already
        // set here.
        analytics.logEvent(ScreenShown(paywallArgs.source, paywallType.value, paywallArgs.remodelType))
        viewModelScope.launch { loadProductsCoroutine() }
    }

    fun selectProduct(index: Int) {
        // The index is stored unchecked; purchase looks it up in productIds, which throws for any
        // index outside 0..1.
        _state.update { it.copy(selectedProductIndex = index) }
    }

    fun purchase(activity: Activity) {
        val productId = productIds[_state.value.selectedProductIndex]
        analytics.logEvent(SubscribeClicked(paywallArgs.source, paywallType.value, productId, paywallArgs.remodelType))
        viewModelScope.launch { purchaseCoroutine(activity, productId) }
    }

    fun restore() {
        viewModelScope.launch { restorePurchasesCoroutine() }
    }
}
