/*
 * Restores earlier purchases, with isLoading set around the call. A true or false result sets
 * isSubscribed and picks the success or empty snackbar. A failure logs the exception message,
 * falling back to the billing code description, and shows the restore error while leaving
 * isSubscribed unchanged.
 */
package paywall

import app.analytics.events.SubscriptionError
import app.errors.BillingException
import pro.renvelio.android.R
import kotlinx.coroutines.flow.update

suspend fun PaywallViewModel.restorePurchasesCoroutine() {
    _state.update { it.copy(isLoading = true) }
    val result = restoreUseCase.restore(Unit)
    result.getOrNull()?.let { success ->
        _state.update { state ->
            state.copy(
                isLoading = false,
                snackbarMessageResId = if (success) R.string.restore_success else R.string.restore_empty,
                isSubscribed = success
            )
        }
    }
    result.exceptionOrNull()?.let { error ->
        analytics.logEvent(
            SubscriptionError(
                error.message ?: (error as? BillingException)?.code?.description ?: "Error restoring purchases"
            )
        )
        _state.update {
            it.copy(isLoading = false, snackbarMessageResId = R.string.error_restore)
        }
    }
}
