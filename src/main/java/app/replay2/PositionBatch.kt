package app.replay2

import com.google.gson.annotations.SerializedName as b_2

/**
 * source is not a constructor parameter, so every batch carries 6.
 */
internal class PositionBatch(
    @field:b_2("positions") val positions: ArrayList<TimedPoint>,
) {
    // fixed source type
    @b_2("source")
    val source = 6
}
