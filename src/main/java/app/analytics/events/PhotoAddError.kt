/*
 * Logs a failed photo add as remodel_photo_add_error with the error text and the remodel type
 * string. When the remodel type is null, its key holds null.
 */
package app.analytics.events

import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.RemodelType

data class PhotoAddError(
    val error: String,
    val remodelType: RemodelType?,
) : AnalyticsEvent(
    name = "remodel_photo_add_error", data = mapOf(
        "error" to error,
        "remodel_type" to remodelType?.let { remodelTypeToString(remodelType) }
    )
)
