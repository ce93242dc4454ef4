package app.analytics.events

/**
 * Minimal version, written so that CallbackDispatcher (its last kind) compiles: a history entry
 * was opened.
 */
object DesignItemOpenedEvent : AnalyticsEvent(
    name = "design_item_opened",
    data = emptyMap()
)
