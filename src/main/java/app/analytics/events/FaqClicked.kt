/*
 * Reports a settings FAQ tap, sending the question string as its only parameter.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent

data class FaqClicked(
    val question: String,
) : AnalyticsEvent(
    name = "settings_faq_clicked",
    data = mapOf(
        "answer" to question
    ),
    3
)
