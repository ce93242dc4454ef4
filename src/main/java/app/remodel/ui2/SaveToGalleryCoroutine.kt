/*
 * Saves the route's generated image to the gallery and posts a snackbar message for the outcome. A
 * success sets the saved message and a failure sets the generic error message.
 */
package app.remodel.ui2


import pro.renvelio.android.R
class SaveToGalleryCoroutine(private val viewModel: InspireCardViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.downloadAndSaveToGalleryUseCase(viewModel.savedArgs.generatedImage)
        if (result.isSuccess) {
            val messageResId = R.string.inspire_saved_to_gallery
            // The loop retries compareAndSet until no other writer changed the state between the
            // read and the write. Only snackBarMessageResId changes, so a shareFile set meanwhile
            // is kept.
            while (true) {
                val current = viewModel.uiStateFlow.value
                if (viewModel.uiStateFlow.compareAndSet(
                        current,
                        current.copy(snackBarMessageResId = messageResId)
                    )
                ) break
            }
        }
        // A failed result has a non-null exception, which leads here instead of to the success
        // branch.
        if (result.exceptionOrNull() != null) {
            val messageResId2 = R.string.inspire_something_went_wrong
            while (true) {
                val current = viewModel.uiStateFlow.value
                if (viewModel.uiStateFlow.compareAndSet(
                        current,
                        current.copy(snackBarMessageResId = messageResId2)
                    )
                ) break
            }
        }
    }
}
