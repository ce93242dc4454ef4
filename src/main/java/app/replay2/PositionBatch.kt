/*
 * Serialized batch of timed points; every batch also writes the constant source value.
 */
package app.replay2

import com.google.gson.annotations.SerializedName

internal class PositionBatch(
    @field:SerializedName("positions") val positions: ArrayList<TimedPoint>,
) {
    // fixed source type
    @SerializedName("source")
    val source = 6
}
