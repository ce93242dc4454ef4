/*
 * Records the user's answer when stopping a remodel generation, as the
 * remodel_generation_stop_clicked event.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as BaseAnalyticsEvent
import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.RemodelType

/**
 * A null source or remodelType keeps its key with a null value, and answer is passed through
 * unchanged.
 */
data class GenerationStopButtonClicked(
    val answer: String,
    val source: BaseSource?,
    val remodelType: RemodelType?
) : BaseAnalyticsEvent(
    name = "remodel_generation_stop_clicked", data = mapOf(
        "answer" to answer, "remodel_type" to remodelType?.let { remodelTypeToString(remodelType) },
        "source" to source?.key
    )
)
