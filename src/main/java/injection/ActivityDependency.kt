/*
 * Builds the activity's update manager and starts its check in the activity's lifecycle scope,
 * which cancels the check when the activity is destroyed.
 */
package injection

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.update.UpdateCheckDelay
import kotlinx.coroutines.launch
import updater.UpdateManager

/**
 * What MainActivity gets injected; the activity's component provides it: the in-app update
 * manager, whose check starts with the activity (UpdateCheckDelay waits 2 s first).
 */
class ActivityDependency(activity: ComponentActivity) {
    val updateManager = UpdateManager(activity)

    init {
        activity.lifecycleScope.launch { UpdateCheckDelay(updateManager)() }
    }
}
