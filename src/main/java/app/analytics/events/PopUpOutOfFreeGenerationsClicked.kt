/*
 * Records the action taken on the out-of-free-generations pop-up, under the event name
 * pop_up_out_of_generations_clicked.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as BaseAnalyticsEvent
import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.RemodelType

/**
 * Its fields and map keys match PopUpGenerationLimitsClicked exactly, so both pop-ups report
 * PopUpAction2 and PopUpSource keys. Only the event name differs.
 */
data class PopUpOutOfFreeGenerationsClicked(
    val action: PopUpAction2,
    val source: PopUpSource,
    val remodelType: RemodelType?
) : BaseAnalyticsEvent(
    name = "pop_up_out_of_generations_clicked", data = mapOf(
        "action" to action.key,
        "source" to source.key,
        "remodel_type" to remodelType?.let { remodelTypeToString(it) }
    )
)
