package events

import app.analytics.events.AnalyticsEvent
import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.RemodelType

/** The form's "all styles" was opened from its style row. */
data class StyleSelected(
    val remodelType: RemodelType?,
) : AnalyticsEvent(
    name = "remodel_all_styles_clicked", data = mapOf(
        "remodel_type" to remodelType?.let { remodelTypeToString(it) }
    ),
    2
)
