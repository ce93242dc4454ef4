package app.foreground

/**
 * One-off requests from the generation view model to its screen.
 */
sealed class GenerationEvent {
    /** Service mode needs POST_NOTIFICATIONS, which is not granted yet: the screen asks for it. */
    object RequestNotificationPermission : GenerationEvent()
}
