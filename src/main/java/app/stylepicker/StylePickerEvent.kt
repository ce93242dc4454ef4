package app.stylepicker

/**
 * Minimal version, written so that CallbackDispatcher (kind 6) compiles: what the style picker
 * sends. The all-styles screen's issue completes it.
 */
sealed class StylePickerEvent {
    data object CloseClicked : StylePickerEvent()

    data object ApplyClicked : StylePickerEvent()

    data class StyleSelected(val index: Int) : StylePickerEvent()
}
