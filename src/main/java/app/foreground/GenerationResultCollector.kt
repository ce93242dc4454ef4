/*
 * Maps each generation progress emission onto the view model's UI state. Errors and loaded results
 * cancel the ticker job passed in and stop the generation trace, while loading emissions are only
 * logged. An error is tracked in analytics with the current args and connectivity, then flagged
 * with progress reset to zero. A result is published once progress reaches full.
 */
package app.foreground

import app.analytics.events.GenerateError
import app.redesign.model.RecentDesign
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import network.ConnectivityChecker
import timber.log.Timber
import state.ErrorState
import state.LoadedState
import image.loading.LoadingState
import image.loading.ProgressState

/**
 * Flow collector that maps generation progress emissions onto [GenerationUiState] updates.
 */
internal class GenerationResultCollector(
    private val job: Job,
    private val viewModel: GenerationViewModel,
    private val isSubscribed: Boolean
) : FlowCollector<ProgressState<RecentDesign>> {

    override suspend fun emit(value: ProgressState<RecentDesign>) {
        when (value) {
            is ErrorState -> {
                // Cancelled before progress is reset to zero, so the ticker, whose loop keeps
                // running while progress is at most 0.95, cannot start climbing again from zero.
                job.cancel(null)
                viewModel.stopGenerationTrace()
                val errorMessage = value.error.message ?: "Unknown error"
                val currentGenerationArgs = viewModel.args
                viewModel.analytics.track(
                    GenerateError(
                        errorMessage,
                        ConnectivityChecker.isConnected(viewModel.context),
                        currentGenerationArgs.source,
                        currentGenerationArgs.remodelType
                    )
                )
                viewModel.uiState.update { it.copy(isError = true, progress = 0f) }
            }
            is LoadingState -> {
                Timber.d("Loading: ${value.progress}")
            }
            is LoadedState -> {
                // Without this cancel, a tick already in flight could overwrite 1f with its
                // clamped value, because 1f + 0.01 is clamped to 0.95.
                job.cancel(null)
                viewModel.stopGenerationTrace()
                viewModel.stopSuccessTrace()
                viewModel.uiState.update { it.copy(progress = 1f) }
                // Keeps the full bar visible for 500 ms before the design is published.
                delay(500L)
                viewModel.uiState.update { it.copy(design = value.data) }
                if (!viewModel.uiStateFlow.value.isSubscribed) {
                    viewModel.useFreeGenerationUseCase(Unit)
                }
            }
        }
    }
}
