/*
 * Reports a photo added to a remodel as the remodel_photo_added event.
 */
package app.analytics.events

import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.RemodelType

/**
 * The photo source key is stored under photo, and orientation is copied as given. Any null
 * argument keeps its key with a null value.
 */
data class PhotoAdded(
    val source: BaseSource?,
    val remodelType: RemodelType?,
    val photoSource: PhotoSource?,
    val orientation: String?,
) : AnalyticsEvent(
    name = "remodel_photo_added", data = mapOf(
        "photo" to photoSource?.key,
        "source" to source?.key,
        "remodel_type" to remodelType?.let { remodelTypeToString(remodelType) },
        "orientation" to orientation
    )
)
