package app.connectivity

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * The share helper. Minimal version written for the inspire card; the result card's share helper
 * is meant to take its place (one FileProvider, authority "<package>.fileprovider").
 */
object ConnectivityChecker {
    /** A chooser that sends [file] as a JPEG through the app's FileProvider. */
    @JvmStatic
    fun createShareIntent(context: Context, file: File): Intent {
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/jpeg")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
}
