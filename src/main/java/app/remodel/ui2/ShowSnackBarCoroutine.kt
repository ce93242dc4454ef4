/*
 * Shows the pending snackbar message from the UI state, then clears it in the view model's flow so
 * it is not shown again.
 */
package app.remodel.ui2

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class ShowSnackBarCoroutine(
    private val uiStateHolder: State<InspireCardUiState>,
    private val fileSaver: SnackbarHostState,
    private val context: Context,
    private val pendingMessage: InspireCardViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        (uiStateHolder.value).snackBarMessageResId?.let { resId ->
            val message = context.getString(resId)
            // showSnackbar suspends until the snackbar is dismissed, so the reset below happens
            // only after the message has left the screen.
            fileSaver.showSnackbar(message)
            // Reset message after shown
            val flow = pendingMessage.uiStateFlow
            // Setting the message to null with a compare-and-set retry keeps any other field that
            // changed meanwhile.
            while (true) {
                val current = flow.value
                if (flow.compareAndSet(current, current.copy(snackBarMessageResId = null))) break
            }
        }
    }
}
