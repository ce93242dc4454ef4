/*
 * Pairs the image URI to export with the file name it is exported under.
 */
package app.watermark2

import android.net.Uri

// ========== Model/Data Structures ==========
data class WatermarkExportParams(
    val imageUri: Uri,
    val exportFileName: String,
) {
    override fun toString(): String = "Params(imageUri=$imageUri, exportFileName=$exportFileName)"
}
