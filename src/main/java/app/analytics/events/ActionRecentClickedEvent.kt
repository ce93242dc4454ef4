/*
 * Describes a tap on an action for a recent result, sent under one fixed event name with the same
 * nine payload keys as ActionClickedEvent. Text type, regenerate and photo are fixed in the
 * payload rather than taken as properties. equals, hashCode and toString cover the six constructor
 * properties and write out the fixed values as literals.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as RemodelAnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * There is no isResultOfGeneration flag, so the event name never changes. "text_type" and "photo"
 * always map to null, and "regenerate" always maps to false.
 */
class ActionRecentClickedEvent(
    val action: ActionType,
    val roomType: RoomType?,
    val aiIntervention: AiIntervention?,
    val designStyle: DesignStyle?,
    val remodelType: RemodelType,
    val source: BaseSource,
) : RemodelAnalyticsEvent(
    name = "remodel_re\u0441ent_result_clicked",
    data = mapOf(
        "action" to action.value,
        "room_type" to roomType?.key,
        "ai_intervention" to aiIntervention?.let(UiHelpers::interventionToString),
        "text_type" to null,
        "regenerate" to false,
        "style" to designStyle?.key,
        "remodel_type" to UiHelpers.remodelTypeToString(remodelType),
        "photo" to null,
        "source" to source.key,
    ),
) {

    /**
     * Checks only the six stored properties. The fixed payload entries are the same in every
     * instance and need no comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionRecentClickedEvent) return false
        if (action != other.action) return false
        if (roomType != other.roomType) return false
        if (aiIntervention != other.aiIntervention) return false
        if (designStyle != other.designStyle) return false
        if (remodelType != other.remodelType) return false
        return source == other.source
    }

    // Text type and photo source are always null and regenerate is always false here.
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = result * 31 + (roomType?.hashCode() ?: 0)
        result = result * 31 + (aiIntervention?.hashCode() ?: 0)
        result = result * 31
        result = result * 31 + false.hashCode()
        result = result * 31 + (designStyle?.hashCode() ?: 0)
        result = result * 31 + remodelType.hashCode()
        result = result * 31
        result = result * 31 + source.hashCode()
        return result
    }

    /**
     * The literal null and false values keep this output in the same shape as
     * ActionClickedEvent's, even though they are not stored.
     */
    override fun toString(): String =
        "ActionRecentClicked(action=$action, roomType=$roomType, aiIntervention=$aiIntervention" +
            ", textType=null, isRegenerate=false, designStyle=$designStyle, remodelType=$remodelType" +
            ", photoSource=null, source=$source)"
}
