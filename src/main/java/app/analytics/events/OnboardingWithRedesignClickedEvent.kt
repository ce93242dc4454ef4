/*
 * Reports the answer picked at the step about redesign experience, passing analyticId 2. Events
 * with equal answer strings are equal and share the string's hash code.
 */
package app.analytics.events

class OnboardingWithRedesignClickedEvent(
    val answer: String,
): AnalyticsEvent("onb_exp_with_redesign_clicked", mapOf("answer" to answer), 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingWithRedesignClickedEvent) return false
        return answer == other.answer
    }

    override fun hashCode(): Int = answer.hashCode()

    override fun toString(): String = "OnboardingWithRedesignClicked(answer=$answer)"
}
