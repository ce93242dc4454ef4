/*
 * Reports an onboarding support action by sending that action's key.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent

/**
 * The third argument is 1, the same as WelcomeClicked.
 */
data class SupportClicked(val value: OnboardingAction) : AnalyticsEvent(
    name = "onb_support_clicked",
    data = mapOf(
        "action" to value.key
    ),
    1
)
