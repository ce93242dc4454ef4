/*
 * Reports a completed subscription purchase, with the source, paywall type, product id and remodel
 * type.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * Its keys match SubscribeClicked, so a purchase lines up with the click before it. A null
 * remodelType is kept as a null entry.
 */
data class SubscriptionPurchased(
    val source: String,
    val paywallType: String,
    val productId: String,
    val remodelType: RemodelType?
) : AnalyticsEvent(
    name = "subscription_purchased",
    data = mapOf(
        "source" to source,
        "type" to paywallType,
        "product_id" to productId,
        "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) }
    ),
    4
)
