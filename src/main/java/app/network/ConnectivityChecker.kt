/*
 * Sends the user from the app to this app's own page of the system settings; it holds no state.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** What the forms' permission dialog (HideAndCloseAction) does after it hides itself. */
object ConnectivityChecker {

    /**
     * Opens this app's page of the system settings, where a refused camera permission can be
     * granted by hand.
     */
    @JvmStatic
    fun close(context: Context) {
        // The package-scheme Uri names this app by context.packageName, so settings opens on this
        // app's entry.
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )
    }
}
