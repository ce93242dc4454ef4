package app.remodel2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import app.network.UploadFile
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads a picked photo for upload: its bytes, content type and display name, on [dispatcher].
 */
class UriFileReader(private val dispatcher: CoroutineDispatcher, private val context: Context) {
    suspend fun fetchFromUri(uri: Uri): UploadFile = withContext(dispatcher) {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw IllegalStateException("Can't read $uri")
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        } ?: uri.lastPathSegment ?: "image.jpg"
        UploadFile(bytes, resolver.getType(uri) ?: "image/jpeg", name)
    }
}
