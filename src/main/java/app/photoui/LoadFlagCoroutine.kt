package app.photoui

import androidx.compose.runtime.MutableState

/**
 * Loads the flag from [viewModel] and stores it in [target].
 */
internal class LoadFlagCoroutine(
    private val viewModel: InstantRemodelViewModel,
    private val target: MutableState<Boolean>,
) {
    /**
     * Suspends until the view model returns the flag, then writes it to target.
     */
    suspend fun loadFlag() {
        val shown = viewModel.isGenerationDialogShown()
        target.value = shown
    }
}
