/*
 * Records the answer sent from the generation-stopped pop-up, with an optional free-text other and
 * an optional remodel type. equals and hashCode cover exactly those three properties.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as RemodelAnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.RemodelType

/**
 * A null remodelType skips the string conversion and is sent as a null "remodel_type" value.
 */
class GenerationStoppedClickedEvent(
    val answer: String,
    val other: String?,
    val remodelType: RemodelType?,
): RemodelAnalyticsEvent("pop_up_generation_stopped_sent", mapOf("answer" to answer, "other" to other, "remodel_type" to remodelType?.let { UiHelpers.remodelTypeToString(it) })) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerationStoppedClickedEvent) return false
        if (answer != other.answer) return false
        // The parameter named other hides the property of the same name. this.other reads this
        // event's property, and other.other reads the compared event's.
        if (this.other != other.other) return false
        return remodelType == other.remodelType
    }

    override fun hashCode(): Int {
        var result = answer.hashCode()
        result = result * 31 + (other?.hashCode() ?: 0)
        result = result * 31 + (remodelType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "GenerationStoppedClicked(answer=$answer, other=$other, remodelType=$remodelType)"
}
