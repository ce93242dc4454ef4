/*
 * Shows the view model's pending snackbar message once. It reads the resource id from the UI state
 * and resolves it through the context, then suspends while the snackbar is displayed and clears
 * the id afterwards.
 */
package paywall

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadMessageCoroutine(
    val scope: State<PaywallUiState>,
    val dispatcher: SnackbarHostState,
    val payload: Context,
    val visible: PaywallViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // No pending message means nothing is shown and the state is left untouched.
        val messageRes = scope.value.snackbarMessageResId ?: return
        val message = payload.getString(messageRes)
        val viewModel = visible
        dispatcher.showSnackbar(message)
        // Clear the message once it has been shown
        viewModel._state.update { it.copy(snackbarMessageResId = null) }
    }
}
