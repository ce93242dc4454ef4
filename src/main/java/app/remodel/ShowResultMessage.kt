/*
 * Shows the pending snackbar message, then clears it in the state so it is not shown again.
 */
package app.remodel

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.update

suspend fun showResultMessage(
    model: ResultImageViewModel,
    uiState: State<ResultCardUiState>,
    messenger: SnackbarHostState,
    context: Context,
) {
    val messageRes = uiState.value.snackbarMessageResId ?: return
    messenger.showSnackbar(context.getString(messageRes))
    // Runs only after showSnackbar returns, which happens once the snackbar is dismissed.
    model.mutableUiStateFlow.update { it.copy(snackbarMessageResId = null) }
}
