/*
 * Suspends for two seconds without blocking a thread, then asks updateManager to check for
 * updates.
 */
package app.update

import kotlinx.coroutines.delay
import updater.UpdateManager

internal class UpdateCheckDelay(private val updateManager: UpdateManager) {
    suspend operator fun invoke() {
        delay(2000)
        updateManager.checkForUpdates()
    }
}
