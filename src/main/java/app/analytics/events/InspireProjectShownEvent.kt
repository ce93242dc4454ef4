/*
 * Reports that an inspiration project was shown, with its room type, style, intervention and
 * custom text, and passes analyticId 2 to the superclass along with the name and payload. equals
 * and hashCode read the same four properties in room, style, intervention, text order rather than
 * constructor order.
 */
package app.analytics.events

import app.ui.UiHelpers
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RoomType

/**
 * All four properties are non-null, so every payload value is always present. The intervention is
 * turned into a string before it is stored in the map.
 */
class InspireProjectShownEvent(
    val customText: String,
    val aiIntervention: AiIntervention,
    val designStyle: DesignStyle,
    val roomType: RoomType,
): AnalyticsEvent(
    "inspire_project_shown",
    data = mapOf(
        "ai_intervention" to UiHelpers.interventionToString(
            aiIntervention
        ), "style" to designStyle.key, "room_type" to roomType.key, "custom_text" to customText),
    analyticId = 2) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspireProjectShownEvent) return false
        if (roomType != other.roomType) return false
        if (designStyle != other.designStyle) return false
        if (aiIntervention != other.aiIntervention) return false
        return customText == other.customText
    }

    override fun hashCode(): Int {
        var result = roomType.hashCode()
        result = result * 31 + designStyle.hashCode()
        result = result * 31 + aiIntervention.hashCode()
        result = result * 31 + customText.hashCode()
        return result
    }

    override fun toString(): String =
        "InspireProjectShown(roomType=$roomType, designStyle=$designStyle, aiIntervention=$aiIntervention" +
            ", customText=$customText)"
}
