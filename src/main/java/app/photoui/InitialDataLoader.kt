/*
 * Reads whether free generations are enabled and writes the result, or null on failure, into
 * hasFreeGenerationsFeature.
 */
package app.photoui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun InstantRemodelViewModel.loadInitialData() {

    val isFreeGenerationsFeatureEnabled = isFreeGenerationsEnabledUseCase(Unit)
    // Only the state write is moved onto the Main dispatcher.
    withContext(Dispatchers.Main) {
        mutableUiState.update { currentState ->
            currentState.copy(hasFreeGenerationsFeature = isFreeGenerationsFeatureEnabled.getOrNull() as Boolean?)
        }
    }
}
