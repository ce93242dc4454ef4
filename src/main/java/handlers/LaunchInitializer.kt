/*
 * Turns generation events into the system permission request. As a FlowCollector it is passed to a
 * collect call, which hands it each event in order.
 */
package handlers

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import app.foreground.GenerationEvent
import app.foreground.GenerationViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the generation screen's events (the tag the callers pass is 14): each request for the
 * notification permission launches the permission dialog through [launcher].
 */
class LaunchInitializer(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val launcher: ActivityResultLauncher<String>,
    @Suppress("UNUSED_PARAMETER") owner: GenerationViewModel,
) : FlowCollector<GenerationEvent> {
    override suspend fun emit(value: GenerationEvent) {
        when (value) {
            // launch returns at once; the user's answer goes to the callback the launcher was
            // registered with.
            GenerationEvent.RequestNotificationPermission -> launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
