/*
 * Copies whether the generation dialog was already shown into a Compose state, reading false when
 * the lookup fails.
 */
package exterior

import androidx.compose.runtime.MutableState

class GenerationDialogStateCoroutine(
    private val viewModel: ExteriorRedesignViewModel,
    private val dialogState: MutableState<Boolean>,
) {
    suspend fun invoke() {
        dialogState.value = viewModel.fetchGenerationDialogShown()
    }
}
