/*
 * Turns a file into a chooser intent in three steps: a FileProvider content Uri, an image send
 * intent carrying it, and a chooser around that.
 */
package app.remodel

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * A chooser for sending [file] as an image: the file goes out as a content Uri of the app's
 * FileProvider (authority "<package>.fileprovider", paths in res/xml/file_paths.xml), readable by
 * the receiving app.
 */
fun getShareIntent(context: Context, file: File): Intent {
    // getUriForFile throws IllegalArgumentException for a file outside the provider's configured
    // paths.
    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val send = Intent(Intent.ACTION_SEND)
        .setType("image/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
