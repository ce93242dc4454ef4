package app.events

/**
 * Minimal version, written so that LambdaDispatcher (kinds 8 and 23) compiles: an event a screen
 * hands to its [EventDispatcher].
 */
interface ScreenEvent
