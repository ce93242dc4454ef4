package app.replay2

import com.google.gson.annotations.SerializedName as b_2

/**
 * The annotation names this field "id", not "eventId". attributes stays mutable after
 * construction.
 */
internal class EventPayload(
    @field:b_2("attributes") val attributes: MutableMap<String, Any>,
    @field:b_2("id") val eventId: Int,
)
