/*
 * Reports the action picked at the personalization step, sending the action's value under "action"
 * with analyticId 2. Equality and hash follow the action alone, so two events for the same action
 * are interchangeable as keys.
 */
package app.analytics.events

class OnboardingExperienceClickedEvent(
    val onboardingExperienceAction: OnboardingExperienceAction,
): AnalyticsEvent("onb_personalize_exp_clicked", mapOf("action" to onboardingExperienceAction.value), 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingExperienceClickedEvent) return false
        return onboardingExperienceAction == other.onboardingExperienceAction
    }

    override fun hashCode(): Int = onboardingExperienceAction.hashCode()

    override fun toString(): String =
        "OnboardingExperienceClicked(onboardingExperienceAction=$onboardingExperienceAction)"
}
