/*
 * Records which action the user took on the generation limits pop-up, as
 * pop_up_generation_limits_clicked.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as BaseAnalyticsEvent
import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.RemodelType

/**
 * Action and source are required and stored by their key, so only remodel_type can be null.
 */
data class PopUpGenerationLimitsClicked(
    val action: PopUpAction2,
    val source: PopUpSource,
    val remodelType: RemodelType?
) : BaseAnalyticsEvent(
    name = "pop_up_generation_limits_clicked", data = mapOf(
        "action" to action.key,
        "source" to source.key,
        "remodel_type" to remodelType?.let { remodelTypeToString(it) }
    )
)
