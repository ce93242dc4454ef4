/*
 * Builds the event sent when a remodel result appears. Its fields and map mirror
 * ProjectPreviewShown exactly, and only the event name differs. Model inputs are reduced to their
 * key property, and UiHelpers formats the intervention and remodel type.
 */
package app.analytics.events

import app.analytics.events.AnalyticsEvent
import app.ui.UiHelpers
import pro.renvelio.android.model.AiIntervention
import pro.renvelio.android.model.BaseSource
import pro.renvelio.android.model.DesignStyle
import pro.renvelio.android.model.PhotoSource
import pro.renvelio.android.model.PromptType
import pro.renvelio.android.model.RemodelType
import pro.renvelio.android.model.RoomType

/**
 * Nullable inputs are kept as null map values, not removed, so every payload has the same ten
 * keys. The remodel type is required here and is always converted to text.
 */
data class RemodelResultShown(
    val aiIntervention: AiIntervention?,
    val designStyle: DesignStyle?,
    val roomType: RoomType?,
    val photoSource: PhotoSource?,
    val isRegenerate: Boolean,
    val textType: PromptType?,
    val isConnectedToWiFi: Boolean,
    val textPrompt: String?,
    val remodelType: RemodelType,
    val source: BaseSource
) : AnalyticsEvent(
    name = "remodel_result_shown",
    data = mapOf(
        "ai_intervention" to aiIntervention?.let { UiHelpers.interventionToString(it) },
        "style" to designStyle?.key,
        "room_type" to roomType?.key,
        "photo" to photoSource?.key,
        "regenerate" to isRegenerate,
        "text_type" to textType?.key,
        "wifi" to isConnectedToWiFi,
        "text" to textPrompt,
        "remodel_type" to UiHelpers.remodelTypeToString(remodelType),
        "source" to source.key
    ),
    2
)
