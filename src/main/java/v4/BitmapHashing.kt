/*
 * Encodes a bitmap as base64 WebP text for use in a data URL.
 */
package v4

import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapHashing {
    /**
     * The bitmap as WebP, base64 without line breaks: the data of a data:image/webp;base64 URL.
     */
    @JvmStatic
    fun hash(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        @Suppress("DEPRECATION")
        val format = if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP
        bitmap.compress(format, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
