/*
 * Wraps the two watermark jobs as suspend calls. applyWatermark moves the WatermarkDrawer block
 * onto Dispatchers.Default and returns its bitmap, while the file variant hands off to
 * WatermarkImageSaver.save.
 */
package app.watermark

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The free user's watermark: [applyWatermark] draws it over a copy of a bitmap (body in
 * WatermarkDrawer), [processUriAddingWatermarkAndSaveToFiles] writes a watermarked JPEG copy of
 * an image (body in WatermarkImageSaver). The DI passes 5 as kind; it changes nothing here.
 */
class WatermarkProcessor(val context: Context, @Suppress("UNUSED_PARAMETER") kind: Int) {

    @Suppress("UNCHECKED_CAST")
    suspend fun applyWatermark(bitmap: Bitmap): Bitmap =
        withContext(Dispatchers.Default, WatermarkDrawer(bitmap, this, null) as suspend CoroutineScope.() -> Bitmap)

    /**
     * This method switches no dispatcher itself; any change of thread is left to save.
     */
    suspend fun processUriAddingWatermarkAndSaveToFiles(uri: Uri, targetFile: File): Boolean =
        WatermarkImageSaver(this, uri, targetFile).save()
}
