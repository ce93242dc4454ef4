/*
 * Calls h on configManager, then hands everything in configManager.i to updateManager.applyConfig.
 * Any throwable from either step is logged and published as an Error state.
 */
package app.update

import com.google.android.gms.internal.measurement.c_2
import timber.log.Timber
import updater.UpdateManager

internal class ConfigUpdateCollector(
    private val configManager: c_2,
    private val updateManager: UpdateManager
) {
    suspend operator fun invoke() {
        try {
            configManager.h()
            updateManager.applyConfig(configManager.i.all)
        } catch (e: Throwable) {
            Timber.e(e, "Failed to handle remote config update")
            updateManager.state.value = Error("Failed to process config update")
        }
    }
}
