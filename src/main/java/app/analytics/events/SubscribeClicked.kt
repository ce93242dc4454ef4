/*
 * Reports a tap on a subscribe button, adding the chosen product id to the paywall source, type
 * and remodel type.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * Uses the same keys as SubscriptionPurchased, so clicks can be matched to purchases by
 * product_id. A null remodel type is sent as null.
 */
data class SubscribeClicked(
    val source: String,
    val paywallType: String,
    val productId: String,
    val remodelType: RemodelType?
) : AnalyticsEvent(
    name = "subscription_subscribe_clicked",
    data = mapOf(
        "source" to source,
        "type" to paywallType,
        "product_id" to productId,
        "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) }
    ),
    4
)
