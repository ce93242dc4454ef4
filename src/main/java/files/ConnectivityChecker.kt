/*
 * Creates one cache file per call for a downloaded image.
 */
package files

import android.content.Context
import java.io.File

/**
 * App helpers that R8 placed in files.ConnectivityChecker.
 */
object ConnectivityChecker {
    /** A new, empty file of its own under [directory], for one downloaded image. */
    @Suppress("UNUSED_PARAMETER")
    fun cacheFile(context: Context, directory: File): File {
        directory.mkdirs()
        // createTempFile puts a random part between the prefix and the suffix, so separate calls
        // get separate files.
        return File.createTempFile("design_", ".jpg", directory)
    }
}
