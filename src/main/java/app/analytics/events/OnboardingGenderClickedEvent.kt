/*
 * Reports the answer picked at the gender step, passing analyticId 2. Events with equal answer
 * strings are equal and share the answer's hash code.
 */
package app.analytics.events

class OnboardingGenderClickedEvent(
    val answer: String,
): AnalyticsEvent("onb_gender_clicked", mapOf("answer" to answer), 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingGenderClickedEvent) return false
        return answer == other.answer
    }

    override fun hashCode(): Int = answer.hashCode()

    override fun toString(): String = "OnboardingGenderClicked(answer=$answer)"
}
