package app.remodel

import android.content.Context
import app.dispatch.ImageFileSaver
import T.Z_2
import kotlinx.coroutines.flow.update

suspend fun showResultMessage(
    model: ResultImageViewModel,
    uiState: Z_2<ResultCardUiState>,
    messenger: ImageFileSaver,
    context: Context,
) {
    // Nothing to show while no message resource is pending.
    val messageRes = uiState.value.snackbarMessageResId ?: return
    messenger.showMessage(context.getString(messageRes))
    // Cleared after display so the next call does not repeat it.
    model.uiState.update { it.copy(snackbarMessageResId = null) }
}
