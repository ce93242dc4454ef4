/*
 * Decodes a Bitmap from a content or file URI. A content URI is opened through the content
 * resolver and a file URI directly from its path. Any other scheme, or data that cannot be
 * decoded, ends in an exception rather than a null result.
 */
package app.watermark

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.FileInputStream
import java.io.InputStream

class BitmapLoader(private val uri: Uri, private val context: Context) {

    fun load(): Bitmap {
        return when (uri.scheme) {
            "content" -> {
                val inputStream: InputStream =
                    context.contentResolver.openInputStream(uri) ?: throw IllegalStateException("Failed to open input stream")
                val bitmap = BitmapFactory.decodeStream(inputStream)
                inputStream.close()

                // decodeStream returns null for data it cannot decode, and that null is turned
                // into an IllegalStateException here.
                bitmap ?: throw IllegalStateException("Failed to decode bitmap")
            }

            "file" -> {
                // uri.path!! throws a NullPointerException for a file URI that has no path.
                val file = FileInputStream(uri.path!!)
                val bitmap = BitmapFactory.decodeStream(file)
                file.close()
                bitmap ?: throw IllegalStateException("Failed to decode bitmap")
            }

            else -> throw IllegalArgumentException("Unsupported URI scheme: " + uri.scheme.toString())
        }
    }
}
