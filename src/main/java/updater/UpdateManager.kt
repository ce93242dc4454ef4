/*
 * Runs Play's in-app update cycle for one activity. checkForUpdates asks Play for update info and
 * leaves the answer to the app.update handlers, startFlow launches the immediate flow and records
 * an Error when the intent cannot be sent, and applyConfig reruns the check. Collectors watch
 * state, which keeps only the latest result.
 */
package updater

import android.app.Activity
import android.content.IntentSender
import app.update.Error
import app.update.UpdateFailureListener
import app.update.UpdateResultHandler
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

/**
 * In-app updates through Play's AppUpdateManager for [activity]. [state] is null until a check
 * has answered; the handlers in app.update set it.
 */
class UpdateManager(private val activity: Activity) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)

    val state = MutableStateFlow<UpdateState?>(null)

    /** Asks Play whether an update is available; an available one starts its flow. */
    fun checkForUpdates() {
        Timber.d("Checking for app updates")
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(UpdateResultHandler(this, 1))
            .addOnFailureListener(UpdateFailureListener(this, 1))
    }

    /** Starts Play's immediate update flow for [info] over the activity. */
    fun startFlow(info: AppUpdateInfo) {
        try {
            // IMMEDIATE is Play's full-screen, blocking update; its outcome reaches the activity's
            // result callback under UPDATE_REQUEST_CODE rather than returning here.
            appUpdateManager.startUpdateFlowForResult(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), UPDATE_REQUEST_CODE)
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e, "Failed to start update flow")
            // Only a failure to send the intent lands here, and it becomes the state that
            // collectors see.
            state.value = Error("Failed to start update: " + e.message)
        }
    }

    /** A remote-config update can change what is offered: the check runs again. */
    fun applyConfig(config: Map<String, FirebaseRemoteConfigValue>) {
        Timber.d("Applying config update (%d values)", config.size)
        checkForUpdates()
    }

    companion object {
        const val UPDATE_REQUEST_CODE = 1001

        /**
         * Logs three fields of Play's answer to a check and changes no state.
         */
        fun logStatus(info: AppUpdateInfo) {
            Timber.d(
                "Update info: availability=%d, installStatus=%d, availableVersionCode=%d",
                info.updateAvailability(), info.installStatus(), info.availableVersionCode(),
            )
        }
    }
}
