package app.ui.rows

/**
 * Minimal version, written so that LambdaDispatcher (kind 9) compiles: a row's switch changed to
 * [enabled]; kind 9 always passes false as [flag].
 */
data class ToggleEvent(val enabled: Boolean, val flag: Boolean)
