/*
 * Carries the original image URI that a processed copy is made from.
 */
package app.watermark2

import android.net.Uri

data class WatermarkSourceParams(
    val originalImageUri: Uri
) {
    override fun toString(): String = "Params(originalImageUri=$originalImageUri)"
}
