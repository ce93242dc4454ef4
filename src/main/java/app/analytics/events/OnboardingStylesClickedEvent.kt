/*
 * Reports continuing past the design styles step with a fixed "continue" payload and analyticId 2.
 * The constructor takes nothing and the stored action is always CONTINUE, so every instance equals
 * every other and all share one hash code.
 */
package app.analytics.events

class OnboardingStylesClickedEvent(
): AnalyticsEvent(
    name = "onb_40_design_styles_clicked",
    data = mapOf("action" to "continue"),
    analyticId = 2
) {
    val onboardingExperienceAction: OnboardingExperienceAction = OnboardingExperienceAction.CONTINUE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingStylesClickedEvent) return false
        return onboardingExperienceAction == other.onboardingExperienceAction
    }

    override fun hashCode(): Int = onboardingExperienceAction.hashCode()

    override fun toString(): String =
        "Onboarding2StylesClicked(onboardingExperienceAction=$onboardingExperienceAction)"
}
