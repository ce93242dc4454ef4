/*
 * Copies step, design, error flag and progress from one sync update into the UI state. It then
 * stops traces and unbinds the service when the update completes with a design or reports an
 * error.
 */
package app.foreground

import kotlinx.coroutines.flow.update
import sync.SyncUpdate

/**
 * Applies a single [SyncUpdate] to [GenerationUiState], handling trace/service cleanup.
 */
internal suspend fun GenerationViewModel.syncUiState(update: SyncUpdate) {
    uiState.update { current ->
        current.copy(
            step = update.step,
            design = update.design,
            isError = update.isError,
            progress = update.progress
        )
    }

    // A completed update with a null design only changes state.
    if (update.isCompleted && update.design != null) {
        stopGenerationTrace()
        stopSuccessTrace()
        unbindGenerationService()
        if (!uiStateFlow.value.isSubscribed) {
            useFreeGenerationUseCase(Unit)
        }
    }

    if (update.isError) {
        stopGenerationTrace()
        unbindGenerationService()
    }
}
