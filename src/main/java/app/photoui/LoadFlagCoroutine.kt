package app.photoui

import T.Z_2

/**
 * Loads the flag from [viewModel] and stores it in [target].
 */
internal class LoadFlagCoroutine(
    private val viewModel: InstantRemodelViewModel,
    private val target: Z_2<Boolean>,
) {
    /**
     * Suspends until the view model returns the flag, then writes it to target.
     */
    suspend fun loadFlag() {
        val shown = viewModel.isGenerationDialogShown()
        target.value = shown
    }
}
