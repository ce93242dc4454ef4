/*
 * Reports that the subscription screen was shown. Its keys match ScreenClosed so the two events
 * can be paired.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * A null remodelType stays in the map as a null value. The third argument is 4, like the other
 * subscription events.
 */
data class ScreenShown(
    val source: String,
    val paywallType: String,
    val remodelType: RemodelType?
) : AnalyticsEvent(
    name = "subscription_shown",
    data = mapOf(
        "source" to source,
        "type" to paywallType,
        "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) }
    ),
    4
)
