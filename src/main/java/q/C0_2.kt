/*
 * Runs a routine once, when the class is initialized, that splits sample arrays into point pairs.
 * For each pair it builds a 101-entry table on s_2. The table maps evenly spaced progress values
 * to the normalized angle at which that fraction of the arc length along a scaled sine/cosine
 * curve is reached. The public field a is the constant zero.
 */
package q

import java.util.Arrays
import kotlin.math.abs

abstract class C0_2 {
    companion object {
        @JvmField
        val a: Int = 0

        init {
            val arcModes = IntArray(2)
            val points: Array<FloatArray> = arrayOf(FloatArray(2), FloatArray(2))
            // Mode used for the arcs, derived from the first arc mode.
            val mode: Int =
                when (arcModes[0]) {
                    0 -> 3
                    1 -> 1
                    2, 3 -> 2
                    4 -> 4
                    5 -> 5
                    else -> 1
                }
            val xSamples: FloatArray = points[0]
            val ySamples: FloatArray = points[1]
            // Rounds half the sample count up, so two samples give one segment.
            val segmentsCount: Int = xSamples.size / 2 + xSamples.size % 2
            val segments: Array<s_2?> = arrayOfNulls(segmentsCount)

            for (i in 0 until segmentsCount) {
                val k: Int = i * 2
                val startX: Float = xSamples[k]
                // xSamples supplies each segment's start point and ySamples its end point.
                val startY: Float = xSamples[k + 1]
                val endX: Float = ySamples[k]
                val endY: Float = ySamples[k + 1]
                val segment = s_2()
                val deltaX: Float = endX - startX
                val deltaY: Float = endY - startY
                val table = FloatArray(101)
                segment.a = table

                // When this branch is taken, segment.a keeps the all-zero table it was created
                // with.
                if (mode == 3 || abs(deltaX) < 0.001f || abs(deltaY) < 0.001f) {
                    Math.hypot(deltaY.toDouble(), deltaX.toDouble())
                } else {
                    val submerge: Float = startY - endY
                    val lengths: FloatArray = d_2.i

                    // Accumulated length along the scaled sine/cosine curve, sampled in 90 steps.
                    var lastLen: Float = 0f
                    var lastX: Float = 0f
                    var lastY: Float = submerge

                    for (j in 1..90) {
                        // j * 90.0 / 90 equals j, so phi advances one degree per step, up to 90
                        // degrees.
                        val phi: Double = Math.toRadians(j * 90.0 / 90).toFloat().toDouble()
                        val x: Float = Math.sin(phi).toFloat() * deltaX
                        val y: Float = Math.cos(phi).toFloat() * submerge
                        lastLen += Math.hypot((x - lastX).toDouble(), (y - lastY).toDouble()).toFloat()
                        lengths[j] = lastLen
                        lastX = x
                        lastY = y
                    }

                    for (j in 1..90) {
                        // After this the entry at 90 is 1, since lastLen is the full curve length.
                        lengths[j] /= lastLen
                    }

                    // Inverts the normalized lengths into a lookup table of 101 entries.
                    for (j in 0 until table.size) {
                        val progress: Float = j / 100.0f
                        // Searches indices 0 through 90; a negative result encodes the insertion
                        // point as -(insertion) - 1.
                        val index: Int = Arrays.binarySearch(lengths, 0, 91, progress)

                        if (index >= 0) {
                            table[j] = index / 90.0f
                        } else if (index == -1) {
                            table[j] = 0.0f
                        } else {
                            // position is the index just below the insertion point. For example,
                            // progress 0.5 between lengths[44]=0.49 and lengths[45]=0.51 gives (44
                            // + 0.01/0.02) / 90 = 44.5/90 ≈ 0.494.
                            val position: Int = -index - 2
                            val lenY: Float = lengths[position]
                            table[j] =
                                (position + (progress - lenY) / (lengths[position + 1] - lenY)) / 90.0f
                        }
                    }
                }

                segments[i] = segment
            }
        }
    }
}
