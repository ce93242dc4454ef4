/*
 * Reports continuing past the transform step with a fixed "continue" payload and analyticId 2. No
 * constructor arguments exist and the action is always CONTINUE, so any two instances are equal
 * and hash alike.
 */
package app.analytics.events

class OnboardingTransformClickedEvent(
): AnalyticsEvent("onb_transform_your_room_clicked", mapOf("action" to "continue"), 2) {
    val onboardingExperienceAction: OnboardingExperienceAction = OnboardingExperienceAction.CONTINUE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingTransformClickedEvent) return false
        return onboardingExperienceAction == other.onboardingExperienceAction
    }

    override fun hashCode(): Int = onboardingExperienceAction.hashCode()

    override fun toString(): String =
        "Onboarding2TransformClicked(onboardingExperienceAction=$onboardingExperienceAction)"
}
