package app.result

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState

// Keeps the state set to true while the press lasts.
suspend fun LoadingStateCoroutine(
    onPress: () -> Unit,
    pressedState: MutableState<Boolean>,
    pressScope: PressGestureScope,
) {
    pressedState.value = true
    onPress()
    // tryAwaitRelease returns false on cancel instead of throwing, so the state is reset either
    // way.
    pressScope.tryAwaitRelease()
    pressedState.value = false
}
