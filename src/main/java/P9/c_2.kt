/*
 * Reads everything an upload needs from a content URI in one suspend call: all of the bytes, a
 * content type and a file name, each taken through the ContentResolver of helpers.primary.
 */
package P9

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.network.UploadFile
import app.support.MergedHelpers
import java.io.FileNotFoundException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The read MergedHelpers.fetchFromUri runs on its IO dispatcher: the picked photo's bytes, content
 * type and display name, through the ContentResolver of the helper's context.
 */
class c_2(
    private val uri: Uri?,
    private val helpers: MergedHelpers,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> UploadFile {
    override suspend fun invoke(scope: CoroutineScope): UploadFile {
        // A null uri throws IllegalArgumentException here, before the resolver is touched.
        val photo = requireNotNull(uri)
        val resolver = (helpers.primary as Context).contentResolver
        // The whole stream is read into memory and closed by use. When the resolver returns no
        // stream, the call fails with FileNotFoundException.
        val bytes =
            resolver.openInputStream(photo)?.use { it.readBytes() }
                ?: throw FileNotFoundException("Can't open $photo")
        // A type the provider can't tell goes up as image/jpeg, the camera captures' format.
        val contentType = resolver.getType(photo) ?: "image/jpeg"
        // The name falls back step by step: the first row's display name, then the uri's last path
        // segment, then photo.jpg. An empty cursor or a null column value moves on to the next
        // step, so a uri ending in /42 with no name row gives 42.
        val name =
            resolver.query(photo, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } ?: photo.lastPathSegment ?: "photo.jpg"
        return UploadFile(bytes, contentType, name)
    }
}
