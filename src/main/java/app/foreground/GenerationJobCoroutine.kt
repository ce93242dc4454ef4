package app.foreground

import app.redesign.model.RecentDesign
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import image.loading.ProgressState

/**
 * Collects the generation flow and bridges its emissions into UI state,
 * ticking progress in a parallel job launched in [scope].
 *
 * Failures are handled via [stopGenerationTrace] and reported to the UI
 * state with isError = true.
 */
internal suspend fun GenerationViewModel.runGenerationJob(
    scope: CoroutineScope,
    generationRun: Flow<ProgressState<RecentDesign>>,
    isSubscribed: Boolean
) {
    // The ticker runs in scope, not in this coroutine, so it must be cancelled on every exit path.
    val job = scope.launch {
        tickProgress()
    }
    try {
        generationRun.collect(GenerationResultCollector(job, this, isSubscribed))
    } catch (e: CancellationException) {
        job.cancel(null)
        throw e
    } catch (e: Exception) {
        job.cancel(null)
        stopGenerationTrace()
        uiState.update { it.copy(isError = true) }
    }
}
