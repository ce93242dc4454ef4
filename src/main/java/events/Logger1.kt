package events

import app.analytics.events.AnalyticsEvent

/** Settings' privacy policy link was tapped (app.ui.billing.OpenLinkAction). */
object Logger1 : AnalyticsEvent("settings_privacy_policy_clicked", emptyMap(), 3)
