/*
 * Reads whether the user has already rated the app into the UI state; a null result from getOrNull
 * counts as not rated.
 */
package app.remodel

import kotlinx.coroutines.flow.update

suspend fun checkAlreadyRated(model: ResultImageViewModel) {
    val result = model.getHasRatedAppUseCase(Unit).getOrNull() as Boolean?
    model.mutableUiStateFlow.update {
        it.copy(hasAlreadyRatedApp = result ?: false)
    }
}
