/*
 * Either copies an image into the shared MediaStore image collection or produces a watermarked
 * image, depending on a mode fixed at construction. Modes 0 and 1 read a Context from source and
 * share one sequence: build ContentValues, insert a row, stream bytes into it, then clear the
 * pending flag on API 29 and above. Mode 0 reads the bytes from a local file, and mode 1 downloads
 * them. The ImageSourceProcessor constructor always sets mode 2, the watermark path, which returns
 * the loader's result.
 */
package app.redesign

import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import app.config.ServerSettings
import core.AppRatingChecker
import app.remodel2.ImageSourceProcessor
import app.watermark2.WatermarkSourceParams
import app.watermark2.WatermarkedImageLoader
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveToGalleryUseCase private constructor(
    ioDispatcher: CoroutineDispatcher,
    val source: Any,
    private val mode: Int,
) : AppRatingChecker<Any, Any>(ioDispatcher) {

    constructor(addWatermarkUseCase: ImageSourceProcessor, ioDispatcher: CoroutineDispatcher)
            : this(ioDispatcher,addWatermarkUseCase,2)

    /**
     * The caller picks the mode here, so any mode other than 0 or 1 takes the watermark branch
     * while holding a Context as source.
     */
    constructor(ioDispatcher: CoroutineDispatcher, applicationContext: Context, mode: Int)
            : this(ioDispatcher, applicationContext as Any, mode)

    // mode 0 saves a local file, 1 downloads an image URL, any other adds a watermark
    override suspend fun execute(params: Any): Any {
        when(mode) {
            0 -> {
                val imagePath = params as String
                val file = File(imagePath)
                if (!file.exists()) throw IllegalStateException("File not found")

                val resolver = (source as Context).contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH and IS_PENDING exist from API 29; before that the entry names
                    // its file in the public Pictures directory.
                    if (Build.VERSION.SDK_INT >= 29) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        // IS_PENDING set to 1 keeps the new item hidden from other apps while its
                        // bytes are written.
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    } else {
                        put(MediaStore.MediaColumns.DATA, picturesFile(file.name))
                    }
                }

                // If the insert returns null, the method returns Unit without writing anything.
                val imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ) ?: return Unit

                // If no output stream can be opened, the copy is skipped, but the pending flag is
                // still cleared below.
                resolver.openOutputStream(imageUri)?.use { outputStream ->
                    file.inputStream().use { it.copyTo(outputStream) }
                }

                // Clearing the values first means the update sets only IS_PENDING to 0, which
                // makes the item visible without resending its name or path.
                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(imageUri, contentValues, null, null)
                }
                return Unit
            }

            1 -> {
                val imageUrl = params as String
                val resolver = (source as Context).contentResolver

                // The display name is the text after the last slash, so a string ending in
                // rooms/a1.jpg gives a1.jpg. A string with no slash is used whole.
                val imageName = imageUrl.substringAfterLast('/')
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, imageName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    if (Build.VERSION.SDK_INT >= 29) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                        put(MediaStore.MediaColumns.IS_PENDING, 1)
                    } else {
                        put(MediaStore.MediaColumns.DATA, picturesFile(imageName))
                    }
                }

                val imageUri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                ) ?: return Unit

                // The bytes come from the URL that ServerSettings.url builds from the string,
                // while the display name comes from the raw string.
                resolver.openOutputStream(imageUri)?.use { outputStream ->
                    URL(ServerSettings.url(imageUrl)).openStream().use { input ->
                        input.copyTo(outputStream)
                    }
                }

                if (Build.VERSION.SDK_INT >= 29) {
                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(imageUri, contentValues, null, null)
                }
                return Unit
            }
            else->{
                val watermarkSourceParams = params as WatermarkSourceParams
                // This runs on Dispatchers.IO rather than the injected dispatcher. The loader
                // receives this use case itself, not source.
                return withContext(Dispatchers.IO) { WatermarkedImageLoader(this@SaveToGalleryUseCase, watermarkSourceParams).load() }
            }
        }
    }

    /** The path, in the public Pictures directory, of an image saved below API 29. */
    @Suppress("DEPRECATION")
    private fun picturesFile(fileName: String): String {
        val pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        // The directory is created before its path is stored. The result of mkdirs is ignored,
        // since it also returns false when the directory already exists.
        pictures.mkdirs()
        return File(pictures, fileName).absolutePath
    }
}
