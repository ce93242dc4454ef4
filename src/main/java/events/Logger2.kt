package events

import app.analytics.events.AnalyticsEvent

/** Settings' terms of use link was tapped (app.ui.billing.OpenLinkAction). */
object Logger2 : AnalyticsEvent("settings_terms_of_use_clicked", emptyMap(), 3)
