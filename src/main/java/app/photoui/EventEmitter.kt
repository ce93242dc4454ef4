/*
 * Marks the generation dialog as shown by calling its use case with Unit.
 */
package app.photoui

internal suspend fun InstantRemodelViewModel.emitEvent() {
    setGenerationDialogShownUseCase(Unit)
}
