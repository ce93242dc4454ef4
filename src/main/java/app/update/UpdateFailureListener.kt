package app.update

import logging.Logger
import translation.OnFailureListener
import updater.UpdateManager

internal class UpdateFailureListener(private val updateManager: UpdateManager, private val mode: Int) :
    OnFailureListener {
    override fun onFailure(error: Exception) {
        // In mode 0 the error state omits the exception text; other modes append error.message.
        when (mode) {
            0 -> {
                Logger.instance.error(error, "Failed to check ongoing update")
                updateManager.state.value = Error("Failed to check update status")
            }

            else -> {
                Logger.instance.error(error, "Failed to request app update info")

                updateManager.state.value =
                    Error("Failed to check for updates: " + error.message)
            }
        }
    }
}
