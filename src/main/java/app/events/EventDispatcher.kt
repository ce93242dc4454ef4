package app.events

/**
 * Minimal version, written so that LambdaDispatcher (kinds 8 and 23) compiles: where a screen
 * sends its events.
 */
fun interface EventDispatcher {
    fun dispatch(event: ScreenEvent)
}
