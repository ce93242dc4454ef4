/*
 * Fetches the free-generation count through the view model's loader and writes it into the UI
 * state, storing null when the loader yields no value.
 */
package app.remodel.ui

import kotlinx.coroutines.flow.update

class LoadFreeGenerationCounter(
    private val viewModel: ReplaceViewModel
) {
    suspend operator fun invoke() {
        val counter = viewModel.getFreeGenerationsCountUseCase(Unit).getOrNull() as Int?
        viewModel._uiState.update { it.copy(freeGenerationCounter = counter) }
    }
}
