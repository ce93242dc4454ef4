/*
 * Reports the action picked at the welcome step, sending the action's value under "action" with
 * analyticId 2. Equality and hash depend on that action alone, so events for the same action
 * match.
 */
package app.analytics.events

class OnboardingWelcomeClickedEvent(
    val onboardingExperienceAction: OnboardingExperienceAction,
): AnalyticsEvent("onb_dark_welcome_clicked", mapOf("action" to onboardingExperienceAction.value), 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingWelcomeClickedEvent) return false
        return onboardingExperienceAction == other.onboardingExperienceAction
    }

    override fun hashCode(): Int = onboardingExperienceAction.hashCode()

    override fun toString(): String =
        "Onboarding2WelcomeClicked(onboardingExperienceAction=$onboardingExperienceAction)"
}
