/*
 * Reports that the subscription screen was closed, tagged with the source, the paywall type and
 * the remodel type.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * A null remodelType is sent as a null value under its key. The third argument is 4, shared by all
 * subscription events.
 */
data class ScreenClosed(
    val source: String,
    val paywallType: String,
    val remodelType: RemodelType?
) : AnalyticsEvent(
    name = "subscription_closed",
    data = mapOf(
        "source" to source,
        "type" to paywallType,
        "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) }
    ),
    4
)
