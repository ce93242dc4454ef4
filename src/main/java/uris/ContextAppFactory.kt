package uris

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * App helpers that R8 placed in uris.ContextAppFactory.
 */
object ContextAppFactory {
    /** A Uri the content resolver reads one of the app's own files by. */
    @Suppress("UNUSED_PARAMETER")
    fun fileToUri(context: Context, file: File): Uri = Uri.fromFile(file)
}
