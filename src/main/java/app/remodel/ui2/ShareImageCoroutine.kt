/*
 * Resolves the generated image to a file and stores it in the state for sharing, or posts the
 * generic error snackbar on failure.
 */
package app.remodel.ui2

import pro.renvelio.android.R
import java.io.File

class ShareImageCoroutine(private val viewModel: InspireCardViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.getImageFileUseCase(viewModel.savedArgs.generatedImage)
        if (result.isSuccess) {
            // The cast throws ClassCastException if the use case's value is not a File.
            val shareFile = result.getOrThrow() as File
            // Retries until the swap wins. Only shareFile changes, so a pending snackbar message
            // survives.
            while (true) {
                val current = viewModel.uiStateFlow.value
                if (viewModel.uiStateFlow.compareAndSet(
                        current,
                        current.copy(shareFile = shareFile)
                    )
                ) break
            }
        }
        // A failure leaves shareFile as it was and only sets the error message.
        if (result.exceptionOrNull() != null) {
            val snackResId = R.string.inspire_something_went_wrong
            while (true) {
                val current = viewModel.uiStateFlow.value
                if (viewModel.uiStateFlow.compareAndSet(
                        current,
                        current.copy(snackBarMessageResId = snackResId)
                    )
                ) break
            }
        }
    }
}
