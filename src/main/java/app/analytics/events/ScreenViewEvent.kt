package app.analytics.events

import pro.renvelio.android.model.BaseSource

/** A screen came into view: its name, and the screen it was opened from when known. */
data class ScreenViewEvent(
    val screenName: String,
    val source: BaseSource?,
) : AnalyticsEvent(
    name = "screen_view",
    data = mapOf(
        "screen_name" to screenName,
        "source" to source?.key
    )
)

/** The stop-reason sheet of a generation came into view. */
data class StopReasonSheetViewEvent(
    val source: BaseSource?,
) : AnalyticsEvent(
    name = "screen_view",
    data = mapOf(
        "screen_name" to "stop_reason_sheet",
        "source" to source?.key
    )
)

/** The answer to the camera permission request. */
data class CameraPermissionEvent(
    val granted: Boolean,
) : AnalyticsEvent(
    name = "remodel_camera_permission",
    data = mapOf("granted" to granted)
)

/** The answer to the storage permission asked for before an image is saved (API 28 and lower). */
data class ToggleEvent(
    val enabled: Boolean,
) : AnalyticsEvent(
    name = "remodel_storage_permission",
    data = mapOf("granted" to enabled)
)
