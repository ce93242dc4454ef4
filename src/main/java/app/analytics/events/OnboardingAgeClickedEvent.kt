/*
 * Reports the answer picked at the age step, passing analyticId 2. Events with equal answer
 * strings are equal and share the answer's hash code.
 */
package app.analytics.events

class OnboardingAgeClickedEvent(
    val answer: String,
): AnalyticsEvent("onb_age_clicked", mapOf("answer" to answer), 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingAgeClickedEvent) return false
        return answer == other.answer
    }

    override fun hashCode(): Int = answer.hashCode()

    override fun toString(): String = "OnboardingAgeClicked(answer=$answer)"
}
