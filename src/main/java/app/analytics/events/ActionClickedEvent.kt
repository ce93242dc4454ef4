/*
 * Describes a tap on an action for a remodel result as an analytics event, with its name and
 * payload fixed once in the superclass constructor call. The event name depends only on
 * isResultOfGeneration, and the payload maps the other nine properties to string keys. equals,
 * hashCode and toString each cover all ten constructor properties, so a new property has to be
 * added to all three to keep equal events hashing alike.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent as RemodelAnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * The data map always carries all nine keys. An absent optional property is sent as a null value
 * rather than left out, so a null roomType gives "room_type" to null. isResultOfGeneration only
 * picks the event name and is not itself in the payload.
 */
class ActionClickedEvent(
    val action: ActionType,
    val roomType: RoomType?,
    val aiIntervention: AiIntervention?,
    val textType: PromptType?,
    val isRegenerate: Boolean,
    val designStyle: DesignStyle?,
    val remodelType: RemodelType,
    val photoSource: PhotoSource?,
    val source: BaseSource,
    val isResultOfGeneration: Boolean,
) : RemodelAnalyticsEvent(
    name = if (isResultOfGeneration) "remodel_generate_result_clicked" else "remodel_re\u0441ent_result_clicked",
    data = mapOf(
        "action" to action.value,
        "room_type" to roomType?.key,
        "ai_intervention" to aiIntervention?.let(UiHelpers::interventionToString),
        "text_type" to textType?.key,
        "regenerate" to isRegenerate,
        "style" to designStyle?.key,
        "remodel_type" to UiHelpers.remodelTypeToString(remodelType),
        "photo" to photoSource?.key,
        "source" to source.key,
    ),
) {

    /**
     * Compares every constructor property, including isResultOfGeneration. Two clicks that differ
     * only in which event name they report are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionClickedEvent) return false
        if (action != other.action) return false
        if (roomType != other.roomType) return false
        if (aiIntervention != other.aiIntervention) return false
        if (textType != other.textType) return false
        if (isRegenerate != other.isRegenerate) return false
        if (designStyle != other.designStyle) return false
        if (remodelType != other.remodelType) return false
        if (photoSource != other.photoSource) return false
        if (source != other.source) return false
        return isResultOfGeneration == other.isResultOfGeneration
    }

    /**
     * Each step computes result * 31 plus the next property's hash, in constructor order, and
     * counts a null as 0. The outcome therefore depends on every property that equals checks.
     * Large values wrap on Int overflow, which is harmless for hashing.
     */
    override fun hashCode(): Int {
        var result = action.hashCode()
        result = result * 31 + (roomType?.hashCode() ?: 0)
        result = result * 31 + (aiIntervention?.hashCode() ?: 0)
        result = result * 31 + (textType?.hashCode() ?: 0)
        result = result * 31 + isRegenerate.hashCode()
        result = result * 31 + (designStyle?.hashCode() ?: 0)
        result = result * 31 + remodelType.hashCode()
        result = result * 31 + (photoSource?.hashCode() ?: 0)
        result = result * 31 + source.hashCode()
        result = result * 31 + isResultOfGeneration.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionClicked(action=$action, roomType=$roomType, aiIntervention=$aiIntervention, textType=$textType" +
            ", isRegenerate=$isRegenerate, designStyle=$designStyle, remodelType=$remodelType, photoSource=$photoSource" +
            ", source=$source, isResultOfGeneration=$isResultOfGeneration)"
}
