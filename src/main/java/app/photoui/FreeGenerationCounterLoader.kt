/*
 * Fetches the free-generation count and stores it in the UI state's freeGenerationCounter.
 */
package app.photoui

import kotlinx.coroutines.flow.update

internal suspend fun InstantRemodelViewModel.loadFreeGenerationCounter() {
    // If the call fails, getOrNull gives null and the counter is cleared.
    val counter = getFreeGenerationsCountUseCase(Unit).getOrNull() as Int?
    mutableUiState.update { currentState ->
        currentState.copy(freeGenerationCounter = counter)
    }
}
