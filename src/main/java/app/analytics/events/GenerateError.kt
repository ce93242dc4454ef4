/*
 * Describes a failed remodel generation as the remodel_generate_error analytics event.
 * BaseAnalyticsEvent is only an import alias for AnalyticsEvent.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as BaseAnalyticsEvent
import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.RemodelType

/**
 * All four fields are non-null, so every value in the map is set whenever the event exists.
 */
data class GenerateError(
    val error: String,
    val isConnectedToWiFi: Boolean,
    val source: BaseSource,
    val remodelType: RemodelType
) : BaseAnalyticsEvent(
    name = "remodel_generate_error", data = mapOf(
        "error" to error,
        "wifi" to isConnectedToWiFi,
        "remodel_type" to remodelTypeToString(remodelType),
        "source" to source.key
    )
)
