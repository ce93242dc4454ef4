/*
 * Turns the settings of one remodel generate tap into the remodel_generate_clicked analytics
 * event, whose data map is built once per instance in the superclass constructor call.
 */
package app.analytics.events

import app.ui.UiHelpers.interventionToString
import app.ui.UiHelpers.remodelTypeToString
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * All ten keys are always present. A null argument gives a null value, not a missing key, and the
 * required remodelType always yields a string. The photo source goes under photo, and the
 * intervention is converted with interventionToString rather than key.
 */
data class GenerateClicked(
    val aiIntervention: AiIntervention?,
    val style: DesignStyle?,

    val roomType: RoomType?,
    val photoSource: PhotoSource?,

    val isRegenerate: Boolean,
    val textType: PromptType?,
    val isConnectedToWiFi: Boolean,
    val textPrompt: String?,
    val remodelType: RemodelType,
    val source: BaseSource?,
) : AnalyticsEvent(
    name = "remodel_generate_clicked", data = mapOf(
        "ai_intervention" to aiIntervention?.let { interventionToString(it) },
        "style" to style?.key,
        "room_type" to roomType?.key,
        "photo" to photoSource?.key,
        "regenerate" to isRegenerate,
        "text_type" to textType?.key,
        "wifi" to isConnectedToWiFi,
        "text" to textPrompt,
        "remodel_type" to remodelTypeToString(remodelType),
        "source" to source?.key
    )
)
