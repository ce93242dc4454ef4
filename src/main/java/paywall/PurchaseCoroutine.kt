/*
 * Runs a purchase for one product and folds the outcome into the paywall state and analytics.
 * isLoading is set before the call and cleared on both result paths. A true result marks the user
 * subscribed and logs the purchase, while false is logged as a cancellation and leaves
 * isSubscribed as it was. A failure maps the billing error code to a snackbar message.
 */
package paywall

import app.analytics.events.SubscriptionError
import app.analytics.events.SubscriptionPurchased
import android.app.Activity
import app.errors.BillingException
import app.errors.ErrorCode
import pro.renvelio.android.R
import kotlinx.coroutines.flow.update
import purchase.PurchaseRequest

suspend fun PaywallViewModel.purchaseCoroutine(activity: Activity, productId: String) {
    _state.update { it.copy(isLoading = true) }
    // Read once so the request and the analytics event carry the same paywall type.
    val paywallType = paywallType.value
    val result = purchaseUseCase.purchase(
        PurchaseRequest(
            activity,
            productId,
            paywallType
        )
    )
    result.getOrNull()?.let { success ->
        if (success) {
            _state.update { it.copy(isSubscribed = true) }
            analytics.logEvent(
                SubscriptionPurchased(
                    source = paywallArgs.source,
                    paywallType = paywallType,
                    productId = productId,
                    remodelType = paywallArgs.generateDesignParams?.remodelType ?: paywallArgs.remodelType
                )
            )
        } else {
            analytics.logEvent(SubscriptionError("Purchase was cancelled."))
        }
        _state.update { it.copy(isLoading = false) }
    }
    result.exceptionOrNull()?.let { e ->
        val exErr = e as? BillingException
        _state.update { state ->
            state.copy(
                isLoading = false,
                snackbarMessageResId = when (exErr?.code) {
                    ErrorCode.NetworkError -> R.string.error_network
                    // Already owning the product counts as success: the restore message is shown
                    // and isSubscribed becomes true, while every other failure sets it to false.
                    ErrorCode.ProductAlreadyPurchasedError -> R.string.restore_success
                    else -> R.string.error_purchase
                },
                isSubscribed = when (exErr?.code) {
                    ErrorCode.ProductAlreadyPurchasedError -> true
                    else -> false
                }
            )
        }
        // Non-billing exceptions and the already-purchased case send no error event.
        if (exErr != null && exErr.code != ErrorCode.ProductAlreadyPurchasedError) {
            analytics.logEvent(
                SubscriptionError(
                    exErr.detail ?: exErr.code.description
                )
            )
        }
    }
}
