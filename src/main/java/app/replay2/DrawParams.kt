package app.replay2

import androidx.compose.ui.graphics.Canvas

class DrawParams {
    lateinit var density: c1.c_2
    lateinit var layoutDirection: c1.m_2
    lateinit var canvas: Canvas
    public var size: Long = 0L

    /**
     * Size is compared through l0.e_2.a rather than by raw value, while hashCode hashes the raw
     * Long.
     */
    public override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawParams) return false
        if (density != other.density) return false
        if (this.layoutDirection != other.layoutDirection) return false
        if (this.canvas != other.canvas) return false
        if (!l0.e_2.a(this.size, other.size)) return false
        return true
    }

    public override fun hashCode(): Int {
        // Reading any lateinit property before it is set throws, so equals, hashCode and toString
        // need all three assigned.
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
                ", size=" + l0.e_2.g(this.size) + ')'
    }
}
