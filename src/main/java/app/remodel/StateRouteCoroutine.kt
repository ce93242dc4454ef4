/*
 * Starts the result image preparation in the view model scope and returns without waiting for it.
 * Subscribers and users without the free generations feature get prepareResultImage, and users
 * with the feature get watermarkImage on the args image.
 */
package app.remodel

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun routeState(viewModel: ResultImageViewModel, uiState: State<ResultCardUiState>) {
    when {
        uiState.value.isSubscribed -> viewModel.viewModelScope.launch { viewModel.prepareResultImage() }
        uiState.value.hasFreeGenerationsFeature == true -> {
            val generatedImage = viewModel.args.generatedImage
            viewModel.viewModelScope.launch { viewModel.watermarkImage(generatedImage) }
        }
        else -> viewModel.viewModelScope.launch { viewModel.prepareResultImage() }
    }
}
