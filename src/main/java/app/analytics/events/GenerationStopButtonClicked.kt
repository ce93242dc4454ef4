package app.analytics.events

import app.analytics.BaseAnalyticsEvent
import app.ui.remodelTypeToString
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.RemodelType

/**
 * answer is always present. A null source or remodelType gives a null value under its key, not a
 * missing key.
 */
data class GenerationStopButtonClicked(
    val answer: String,
    val source: BaseSource?,
    val remodelType: RemodelType?
) : BaseAnalyticsEvent(
    name = "remodel_generation_stop_clicked", parameters = mapOf(
        "answer" to answer, "remodel_type" to remodelType?.let { remodelTypeToString(remodelType) },
        "source" to source?.key
    )
)
