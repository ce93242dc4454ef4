/*
 * Downloads an image into the app's cache directory and returns the cached file. The file is named
 * from an MD5 hash of the URL string, so a later call for the same URL finds the non-empty copy
 * and returns it without a network request.
 */
package app.imagecache

import app.config.ServerSettings
import app.remodel2.ImageSourceProcessor
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class ImageFileFetcher(private val url: String, private val contextHolder: ImageSourceProcessor) {
    fun fetch(): File {
        val messageDigest =
            MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
        // take(8) keeps the first eight hex characters, which are the first four digest bytes, so
        // every name has the form shared_image_ followed by eight hex digits and .jpg.
        val fileName = String.format("%s%s%s",
            "shared_image_", messageDigest.joinToString("") { byte -> "%02x".format(byte) }.take(8), ".jpg"
        )
        val cacheDir = contextHolder.context.cacheDir
        if (!cacheDir.exists()) cacheDir.mkdirs()
        val cacheFile = File(cacheDir, fileName)

        // A zero-length file is not reused, so the download runs again and overwrites it.
        if (cacheFile.exists() && cacheFile.length() > 0) return cacheFile

        val connection = URL(ServerSettings.url(url)).openConnection() as HttpURLConnection
        connection.doInput = true
        connection.connect()
        try {
            connection.inputStream.use { inputStream ->
                cacheFile.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        } catch (e: Exception) {
            // Deleting the partly written file stops the length check above from returning a
            // truncated download on a later call.
            cacheFile.delete()
            throw e
        }
        return cacheFile
    }
}
