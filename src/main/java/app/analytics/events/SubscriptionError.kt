/*
 * Reports a failed subscription attempt with a single reason string.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent

/**
 * Shares the third argument, 4, with the other subscription events.
 */
data class SubscriptionError(
    val reason: String
) : AnalyticsEvent(
    name = "subscription_error",
    data = mapOf("reason" to reason),
    4
)
