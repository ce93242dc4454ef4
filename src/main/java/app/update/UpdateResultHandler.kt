/*
 * Handles AppUpdateInfo in two modes picked by the constructor. Mode 0 resumes an update already
 * under way and otherwise does nothing. Any other mode reacts to a fresh check: it starts the flow
 * when an update is available and otherwise sets NOT_AVAILABLE. Both modes log the info first.
 */
package app.update

import com.google.android.play.core.appupdate.AppUpdateInfo
import timber.log.Timber
import updater.UpdateManager

internal class UpdateResultHandler(private val updateManager: UpdateManager, private val mode: Int) :
    (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        when (mode) {
            0 -> {
                UpdateManager.logStatus(info)
                // An update is already in progress
                if (info.updateAvailability() == 3) {
                    Timber.i("Resuming in-progress update")
                    updateManager.state.value = UpdateStatus.IN_PROGRESS
                    updateManager.startFlow(info)
                } else {
                    // In this mode no other availability value changes the state.
                    Timber.d("No ongoing update to resume")
                }
            }

            else -> {
                // Log the update status
                UpdateManager.logStatus(info)

                // Handle different update availability states
                when (info.updateAvailability()) {
                    2 -> {
                        Timber.i("Update available, starting flow")
                        updateManager.state.value = UpdateStatus.AVAILABLE
                        // Start the update flow
                        updateManager.startFlow(info)
                    }

                    1 -> {
                        Timber.i("No update available via Play Store")
                        updateManager.state.value = UpdateStatus.NOT_AVAILABLE
                    }

                    else -> {
                        // Any other value, including the 3 that mode 0 treats as in progress, is
                        // reported the same way as 1.
                        Timber.d("Update not available at this time")
                        updateManager.state.value = UpdateStatus.NOT_AVAILABLE
                    }
                }
            }
        }
    }
}
