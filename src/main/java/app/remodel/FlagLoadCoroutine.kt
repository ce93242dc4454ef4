/*
 * Copies the stored rated flag into the state, and a failure or null result gives false.
 */
package app.remodel

import androidx.compose.runtime.MutableState

internal suspend fun loadRatedFlag(viewModel: ResultImageViewModel, flow: MutableState<Boolean>) {
    flow.value = viewModel.getHasRatedAppUseCase(Unit).getOrNull() == true
}
