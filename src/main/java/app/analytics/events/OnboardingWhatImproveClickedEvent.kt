/*
 * Reports the list of improvement answers that were picked, passing analyticId 2. Equality and
 * hash follow List rules, so two events match only when they hold equal elements in the same
 * order.
 */
package app.analytics.events

class OnboardingWhatImproveClickedEvent(
    val answer: List<String>,
) : AnalyticsEvent(name = "onb_what_improve_clicked", data = mapOf("answer" to answer), analyticId = 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnboardingWhatImproveClickedEvent) return false
        return answer == other.answer
    }

    override fun hashCode(): Int = answer.hashCode()

    override fun toString(): String = "OnboardingWhatImproveClicked(answer=$answer)"
}
