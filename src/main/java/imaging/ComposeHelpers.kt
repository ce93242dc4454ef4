/*
 * Tests a picked photo's Uri by opening it through the content resolver. A null stream or any
 * exception gives false, and a successful open closes the stream at once.
 */
package imaging

import android.content.Context
import android.net.Uri

/** Checks on a picked photo's Uri before the form takes it. */
object ComposeHelpers {

    /** True when the Uri can be opened for reading. */
    fun canOpenUri(context: Context, uri: Uri): Boolean = try {
        context.contentResolver.openInputStream(uri)?.use { true } ?: false
    } catch (e: Exception) {
        false
    }
}
