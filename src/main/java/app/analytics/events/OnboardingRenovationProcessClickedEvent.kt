/*
 * Reports the answer picked at the renovation process step, passing analyticId 2. Events with
 * equal answer strings are equal and hash alike through the string's own hash.
 */
package app.analytics.events

class OnboardingRenovationProcessClickedEvent(
    val answer: String,
): AnalyticsEvent("onb_renovation_process_clicked", mapOf("answer" to answer), 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingRenovationProcessClickedEvent) return false
        return answer == other.answer
    }

    override fun hashCode(): Int = answer.hashCode()

    override fun toString(): String = "OnboardingRenovationProcessClicked(answer=$answer)"
}
