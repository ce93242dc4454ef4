/*
 * Loads the free generations count into the view model state; a failed load stores null and clears
 * any earlier count.
 */
package exterior

import kotlinx.coroutines.flow.update

class FreeGenerationCounterCoroutine(
    private val viewModel: ExteriorRedesignViewModel,
) {
    suspend fun invoke() {
        val generationsLeft = viewModel.getFreeGenerationsCountUseCase(Unit).getOrNull() as Int?
        viewModel.uiState.update { it.copy(freeGenerationCounter = generationsLeft) }
    }
}
