/*
 * Classifies a picked photo's shape for analytics by reading only its header.
 */
package media

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri

/** Facts about a picked photo that the analytics events carry. */
object ConnectivityChecker {

    /**
     * "portrait", "landscape" or "square" from the image's bounds; null when the image can't be
     * read.
     */
    fun getOrientation(context: Context, uri: Uri): String? {
        // inJustDecodeBounds makes decoding fill in outWidth and outHeight without allocating
        // pixels; for example, 3000 by 4000 gives "portrait".
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            return null
        }
        val width = options.outWidth
        val height = options.outHeight
        // A null stream or undecodable data leaves the sizes non-positive, so the result is null
        // rather than a guessed shape.
        if (width <= 0 || height <= 0) return null
        return when {
            height > width -> "portrait"
            width > height -> "landscape"
            else -> "square"
        }
    }
}
