/*
 * Loads the source image on the IO dispatcher, passes it through the watermark processor and
 * writes the result to the output file as a JPEG at quality 90. It returns true only if every step
 * finishes.
 */
package app.watermark

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream

class WatermarkImageSaver(private val watermarker: WatermarkProcessor, private val sourceUri: Uri, private val outputFile: File) {

    suspend fun save(): Boolean {
        return try {
            // Load bitmap
            val originalBitmap = withContext(Dispatchers.IO) {
                BitmapLoader(sourceUri, watermarker.context).load()
            }

            // Add watermark
            val watermarkedBitmap = watermarker.applyWatermark(originalBitmap)

            // Save to file
            FileOutputStream(outputFile).use { out ->
                watermarkedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
            }

            // Clean up
            originalBitmap.recycle()
            // Recycling happens only after compress has written the file, because a recycled
            // bitmap can no longer be compressed.
            watermarkedBitmap.recycle()

            true
        } catch (e: Exception) {
            // Any exception, such as a failed load, decode or write, is logged at debug level and
            // reported as false instead of being rethrown.
            Timber.d(e, "Error adding watermark to image")
            false
        }
    }
}
