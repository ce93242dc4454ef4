/*
 * Failure callback for Play tasks, with its message chosen by mode: 0 reports a failed
 * ongoing-update check and any other value a failed update-info request. Both paths log and
 * publish an Error state.
 */
package app.update

import com.google.android.gms.tasks.OnFailureListener
import timber.log.Timber
import updater.UpdateManager

internal class UpdateFailureListener(private val updateManager: UpdateManager, private val mode: Int) :
    OnFailureListener {
    override fun onFailure(error: Exception) {
        when (mode) {
            0 -> {
                Timber.e(error, "Failed to check ongoing update")
                updateManager.state.value = Error("Failed to check update status")
            }

            else -> {
                Timber.e(error, "Failed to request app update info")

                // Only this branch appends the exception message; a null message is appended as
                // the text null.
                updateManager.state.value =
                    Error("Failed to check for updates: " + error.message)
            }
        }
    }
}
