/*
 * Reports the answer picked on the remodel feedback screen, with an optional free-text value and
 * remodel type.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as RemodelAnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * Passes no third argument, so the AnalyticsEvent default applies.
 */
data class RemodelFeedbackClicked(
    val answer: String,
    val other: String?,
    val remodelType: RemodelType?
) : RemodelAnalyticsEvent(
    name = "remodel_feedback_screen_clicked",
    data = mapOf(
        "answer" to answer,
        "other" to other,
        "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) }
    )
)
