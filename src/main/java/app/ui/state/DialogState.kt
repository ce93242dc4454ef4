package app.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Minimal version, written so that LambdaDispatcher (kind 23) compiles: whether a dialog shows;
 * [dismiss] hides it.
 */
class DialogState {
    var isVisible by mutableStateOf(true)

    fun dismiss() {
        isVisible = false
    }
}
