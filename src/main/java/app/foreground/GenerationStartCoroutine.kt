package app.foreground

import androidx.activity.result.ActivityResultLauncher
import handlers.LaunchInitializer

/**
 * Collects [GenerationViewModel.events] with a collector bound to [launcher].
 */
internal suspend fun GenerationViewModel.startGenerationCoroutine(launcher: ActivityResultLauncher<String>) {
    // Suspends until the events flow completes or the calling coroutine is cancelled.
    eventsFlow.collect(LaunchInitializer(14, launcher, this))
}
