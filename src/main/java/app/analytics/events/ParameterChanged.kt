/*
 * Reports that a remodel parameter changed, as the remodel_parameter_changed event.
 */
package app.analytics.events

import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.RemodelType

/**
 * The parameter name is a free string copied as is. Source and remodel type map to null when
 * absent.
 */
data class ParameterChanged(
    val parameter: String,
    val source: BaseSource?,
    val remodelType: RemodelType?
) : AnalyticsEvent(
    name = "remodel_parameter_changed", data = mapOf(
        "parameter" to parameter,
        "source" to source?.key,
        "remodel_type" to remodelType?.let { remodelTypeToString(it) }
    )
)
