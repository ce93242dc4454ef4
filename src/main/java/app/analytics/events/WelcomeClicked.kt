/*
 * Reports an action on the onboarding welcome screen by sending that action's key.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent

/**
 * Uses the same third argument, 1, as SupportClicked.
 */
data class WelcomeClicked(val value: OnboardingAction) : AnalyticsEvent(
    name = "onb_welcome_clicked",
    data = mapOf(
        "action" to value.key
    ),
    1
)
