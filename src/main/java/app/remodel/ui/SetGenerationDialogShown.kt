/*
 * Marks the generation dialog as shown through the view model's setter.
 */
package app.remodel.ui

class SetGenerationDialogShown(private val viewModel: ReplaceViewModel) {
    suspend operator fun invoke() {
        viewModel.setGenerationDialogShownUseCase(Unit)
    }
}
