/*
 * Holds the density, layout direction, canvas and packed size that b_2 reads on every draw. Its
 * three lateinit fields must be assigned before equals, hashCode or toString runs, or Kotlin
 * throws UninitializedPropertyAccessException. Equality and hashing cover all four fields.
 */
package app.drawing

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.LayoutDirection

/**
 * Mutable rendering parameters shared across draw operations in [b_2].
 */
class DrawParams {
    lateinit var density: androidx.compose.ui.unit.Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    /**
     * Width and height packed into one Long; b_2 writes 0L here at startup.
     */
    var size: Long = 0L

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DrawParams) {
            return false
        }
        if (density != other.density) {
            return false
        }
        if (layoutDirection != other.layoutDirection) {
            return false
        }
        if (canvas != other.canvas) {
            return false
        }
        // Both sides are wrapped in Size, a value class over the same Long, so this matches
        // exactly when the raw longs match.
        if (Size(size) != Size(other.size)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = density.hashCode()
        result = result * 31 + layoutDirection.hashCode()
        result = result * 31 + canvas.hashCode()
        return result * 31 + size.hashCode()
    }

    /**
     * Wrapping size in Size makes it print as a width and height pair rather than a raw long.
     */
    override fun toString(): String =
        "DrawParams(density=" + density + ", layoutDirection=" + layoutDirection + ", canvas=" + canvas +
            ", size=" + Size(size) + ")"
}
