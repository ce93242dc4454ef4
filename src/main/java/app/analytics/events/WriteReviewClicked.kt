/*
 * Reports the choice made in the write-review pop-up, with an optional remodel type.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as RemodelAnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * RemodelAnalyticsEvent is only an import alias for AnalyticsEvent. No third argument is passed,
 * so its default applies.
 */
data class WriteReviewClicked(
    val action: PopUpAction,
    val remodelType: RemodelType?
) : RemodelAnalyticsEvent(
    name = "pop_up_write_review_clicked",
    data = mapOf(
        "action" to action.key,
        "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) }
    )
)
