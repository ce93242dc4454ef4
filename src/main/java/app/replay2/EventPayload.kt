/*
 * Gson-serialized pair of a mutable attribute map and an event number, which is written under the
 * key "id".
 */
package app.replay2

import com.google.gson.annotations.SerializedName

internal class EventPayload(
    @field:SerializedName("attributes") val attributes: MutableMap<String, Any>,
    @field:SerializedName("id") val eventId: Int,
)
