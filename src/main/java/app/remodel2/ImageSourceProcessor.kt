/*
 * Runs one of three image jobs behind the AppRatingChecker base: checking a picked image against
 * size and pixel limits, fetching a file for a URL string, or writing watermarked output to the
 * cache. The constructor used fixes both the mode and what the dependency field holds, and execute
 * casts to match, so each instance serves only its own job.
 */
package app.remodel2

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import core.AppRatingChecker
import app.watermark.WatermarkProcessor
import app.imagecache.ImageFileFetcher
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pro.renvelio.android.R
import app.watermark2.CacheWatermarkWriter
import app.watermark2.WatermarkExportParams

class ImageSourceProcessor private constructor(
    val mode: Int,
    ioDispatcher: CoroutineDispatcher,
    val dependency: Any,
    val context: Context,
) : AppRatingChecker<Any, Any?>(ioDispatcher) {

    /**
     * Mode 1 stores the dispatcher twice: once for the base class and once as the dependency that
     * processImage switches to.
     */
    constructor(ioDispatcher: CoroutineDispatcher, applicationContext: Context) :
        this(1, ioDispatcher, ioDispatcher, applicationContext)

    constructor(context: Context, ioDispatcher: CoroutineDispatcher, watermarkUtils: WatermarkProcessor) :
        this(2, ioDispatcher, watermarkUtils, context)

    constructor(context: Context, ioDispatcher: CoroutineDispatcher, getGenerationTypeUseCase: GetGenerationTypeUseCase) :
        this(0, ioDispatcher, getGenerationTypeUseCase, context)

    // The mode chosen by the constructor decides which operation runs.
    override suspend fun execute(params: Any): Any? = when (mode) {
        0 -> validateImage(params as Uri)
        1 -> processImage(params as String)
        else -> saveWatermarkedImage(params as WatermarkExportParams)
    }

    suspend fun validateImage(imageUri: Uri) {
        // Size comes from the file length or the content provider's SIZE column; when neither
        // yields it the value is -1, which never exceeds a limit, so the size check is then
        // skipped.
        val fileSize = when (imageUri.scheme) {
            "file" -> File(imageUri.path ?: "").length()
            "content" -> context.contentResolver.query(imageUri, null, null, null, null)
                ?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1 && cursor.moveToFirst()) {
                        cursor.getLong(sizeIndex)
                    } else {
                        -1L
                    }
                } ?: -1L
            else -> -1L
        }

        // Throws ClassCastException unless this instance came from the GetGenerationTypeUseCase
        // constructor.
        val transformMode = (dependency as GetGenerationTypeUseCase).fetchImageTransformMode()
        // Example: a 30 MB file of 31,457,280 bytes passes the 104,857,600-byte HOME_DESIGNS_AI
        // limit but fails the 26,214,400-byte HOME_DESIGNS one.
        val maxSize = when (transformMode) {
            ImageTransformMode.HOME_DESIGNS_AI -> 100 * 1024 * 1024  // 100 MB
            ImageTransformMode.HOME_DESIGNS -> 25 * 1024 * 1024      // 25 MB
        }

        if (fileSize > maxSize) {
            val errorText = when (transformMode) {
                ImageTransformMode.HOME_DESIGNS_AI -> R.string.ai_generation_upload_file_size_large
                ImageTransformMode.HOME_DESIGNS -> R.string.ai_generation_upload_file_size_large_hd
            }
            throw ImageValidationException(
                errorMessage = errorText,
                logMessage = "File size limit exceeded: $fileSize > $maxSize"
            )
        }

        // Only the bounds are decoded, so no bitmap is allocated; a null stream or a side under
        // 512, as in 600x400, falls through to the throw below.
        val inputStream = context.contentResolver.openInputStream(imageUri)
        if (inputStream != null) {
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeStream(
                inputStream,
                null,
                options
            )
            inputStream.close()
            val minSize = 512  // Минимальный размер в пикселях
            if (options.outWidth >= minSize && options.outHeight >= minSize) {
                return
            }
        }
        throw ImageValidationException(
            errorMessage = R.string.ai_generation_upload_file_size_low,
            logMessage = "The photo is too small. Please use a 512x512 pixels image or bigger"
        )
    }

    /**
     * Runs the fetch on the dispatcher given to the mode 1 constructor; on an instance from
     * another constructor the cast fails.
     */
    suspend fun processImage(imageUrl: String): File = withContext(dependency as CoroutineDispatcher) {
        ImageFileFetcher(imageUrl, this@ImageSourceProcessor).fetch()
    }

    /**
     * Writing runs on the Default dispatcher, not the injected one.
     */
    suspend fun saveWatermarkedImage(exportParams: WatermarkExportParams) = withContext(Dispatchers.Default) {
        CacheWatermarkWriter(context).save(exportParams = exportParams)
    }
}
