/*
 * Holds the four inputs CanvasDrawScope.draw needs (density, layout direction, Compose canvas and
 * a packed size) so PictureSnapshot can fill them for each node before drawing. Density,
 * layoutDirection and canvas are lateinit, so equals, hashCode and toString throw if any of them
 * is read before it is set.
 */
package app.replay2

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class DrawParams {
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas
    /**
     * Holds a Compose Size in packed Long form; PictureSnapshot stores bounds.size.packedValue
     * here, and Size(size) unpacks it.
     */
    public var size: Long = 0L

    /**
     * Size is compared as a Size rather than by raw value, while hashCode hashes the raw
     * Long.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        if (density != other.density) return false
        if (this.layoutDirection != other.layoutDirection) return false
        if (this.canvas != other.canvas) return false
        if (Size(this.size) != Size(other.size)) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.density.hashCode()
        result = 31 * result +
                layoutDirection.hashCode()
        result = 31 * result +
                this.canvas.hashCode()
        result = 31 * result +
                this.size.hashCode()
        return result
    }

    public override fun toString(): String {
        return "DrawParams(density=" + this.density + ", layoutDirection=" +
                this.layoutDirection + ", canvas=" + this.canvas +
                ", size=" + Size(this.size) + ')'
    }
}
