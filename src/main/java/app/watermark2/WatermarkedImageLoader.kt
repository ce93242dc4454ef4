package app.watermark2

import android.net.Uri
import app.redesign.SaveToGalleryUseCase
import app.remodel2.ImageSourceProcessor
import app.watermark.WatermarkProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class WatermarkedImageLoader(
    private val holder: SaveToGalleryUseCase,
    private val params: WatermarkSourceParams
) {
    suspend fun load(): Uri {
        return try {
            // A failed cast here goes to the outer catch, so the caller still gets the original
            // URI.
            val source = holder.source as ImageSourceProcessor
            val exportParams = WatermarkExportParams(
                imageUri = params.originalImageUri,
                exportFileName = "watermarked_${System.currentTimeMillis()}.jpg"
            )
            val file: File? = withContext(Dispatchers.IO) {
                try {
                    val file = File(source.context.cacheDir, exportParams.exportFileName)
                    file.parentFile?.mkdirs()
                    // This cast is inside the inner try, so a mismatch is logged and treated like
                    // a failed write.
                    val success = (source.dependency as WatermarkProcessor).processUriAddingWatermarkAndSaveToFiles(
                        uri = exportParams.imageUri,
                        targetFile = file
                    )
                    if (success) file else null
                } catch (e: Exception) {
                    Timber.e(e, "Error adding watermark")
                    null
                }
            }

            if (file != null) {
                Uri.parse("file://${file.absolutePath}")
            } else {
                params.originalImageUri
            }
        } catch (e: Exception) {
            Timber.e(e, "Error getting image with watermark")
            params.originalImageUri
        }
    }
}
