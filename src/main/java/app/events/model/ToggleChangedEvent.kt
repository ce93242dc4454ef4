package app.events.model

import app.events.ScreenEvent

/**
 * Minimal version, written so that LambdaDispatcher (kind 23) compiles: a switch in a dialog was
 * turned on or off.
 */
data class ToggleChangedEvent(val enabled: Boolean) : ScreenEvent
