/*
 * Builds a cache-directory target from the export parameters and asks a new WatermarkProcessor to
 * write the watermarked image there, returning the file only on success.
 */
package app.watermark2

import android.content.Context
import app.watermark.WatermarkProcessor
import java.io.File

/**
 * Writes the watermarked copy of [WatermarkExportParams.imageUri] into the cache directory under
 * its export file name; null when no copy was written.
 */
class CacheWatermarkWriter(private val context: Context) {
    suspend fun save(exportParams: WatermarkExportParams): File? {
        val file = File(context.cacheDir, exportParams.exportFileName)
        // Names that contain subfolders need their parent directories created first.
        file.parentFile?.mkdirs()
        val success = WatermarkProcessor(context, 5).processUriAddingWatermarkAndSaveToFiles(exportParams.imageUri, file)
        return if (success) file else null
    }
}
