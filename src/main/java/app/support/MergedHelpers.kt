@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import app.network.UploadFile
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Helper whose two slots [primary] and [secondary] hold different objects depending on [kind];
 * each constructor sets up one of the roles.
 */
class MergedHelpers(
    @JvmField val kind: Int,
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) {

    companion object {
        /**
         * Copies a fixed set of EXIF attributes from [source] to [target], skipping the tags in [excluded].
         */
        @JvmStatic
        fun copyExifAttributes(source: ExifInterface, target: ExifInterface, excluded: Set<String>) {
            for (tag in listOf(
                "DateTime", "DateTimeOriginal", "DateTimeDigitized",
                "GPSLatitude", "GPSLongitude", "GPSLatitudeRef", "GPSLongitudeRef", "Make", "Model", "Copyright",
                "Artist"
            )) {
                // Excluded tags are never copied, and tags the source lacks are skipped, so the
                // target keeps its own value for those.
                if (!excluded.contains(tag)) {
                    val attribute = source.getAttribute(tag)
                    if (attribute != null) {
                        target.setAttribute(tag, attribute)
                    }
                }
            }
        }
    }

    /**
     * Runs the read of the given URI on the IO dispatcher.
     *
     * @param uri          The URI to read from.
     * @return The photo's bytes, content type and name.
     */
    suspend fun fetchFromUri(uri: Uri?): UploadFile {
        return withContext(
            secondary as CoroutineDispatcher,
            P9.c_2(
                uri,
                this,
                null,
            ),
        )
    }

    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            7 -> {
                primary = LinkedHashSet<Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
            16 -> {
                secondary = Any()
                primary = LinkedHashMap<Any?, Any?>()
            }
            18 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    constructor(ioDispatcher: CoroutineDispatcher, context: Context) : this(20, context, ioDispatcher)
}
