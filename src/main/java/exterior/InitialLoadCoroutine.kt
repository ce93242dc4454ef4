/*
 * Loads whether free generations are enabled and writes the answer to the view model state on the
 * main dispatcher. A failed load leaves the flag null.
 */
package exterior

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class InitialLoadCoroutine(
    private val viewModel: ExteriorRedesignViewModel,
) {
    suspend fun invoke() {
        val isFreeGenerationsEnabled = viewModel.isFreeGenerationsEnabledUseCase(Unit)
        withContext(Dispatchers.Main) {
            viewModel.uiState.update {
                it.copy(hasFreeGenerationsFeature = isFreeGenerationsEnabled.getOrNull() as Boolean?)
            }
        }
    }
}
