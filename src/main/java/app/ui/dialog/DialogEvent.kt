package app.ui.dialog

/**
 * Minimal version, written so that LambdaDispatcher (kind 15) compiles: which of a dialog's two
 * buttons was pressed.
 */
sealed interface DialogEvent

data object PrimaryAction : DialogEvent

data object SecondaryAction : DialogEvent
