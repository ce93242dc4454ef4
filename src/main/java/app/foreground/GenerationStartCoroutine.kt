package app.foreground

import handlers.LaunchInitializer
import app.ui3.LauncherHolder

/**
 * Collects [GenerationViewModel.events] with a collector bound to [launcher].
 */
internal suspend fun GenerationViewModel.startGenerationCoroutine(launcher: LauncherHolder) {
    // Suspends until the events flow completes or the calling coroutine is cancelled.
    events.collect(LaunchInitializer(14, launcher, this))
}
