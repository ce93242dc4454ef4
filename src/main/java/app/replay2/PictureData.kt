/*
 * Pairs a recorded Picture with a Long-packed offset and gives the pair value equality over both
 * fields.
 */
package app.replay2

import android.graphics.Picture
import androidx.compose.ui.geometry.Offset

internal class PictureData(
    val picture: Picture,
    val offset: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PictureData) {
            return false
        }
        // Relies on Picture's own equals for the picture part.
        if (!picture.equals(other.picture)) {
            return false
        }
        if (Offset(offset) != Offset(other.offset)) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = picture.hashCode()
        // Mixes the two hashes with the multiplier 31, so the same picture at different offsets
        // usually hashes differently.
        result = 31 * result + offset.hashCode()
        return result
    }

    override fun toString(): String {
        return "PictureData(picture=$picture, offset=${Offset(offset)})"
    }


}
