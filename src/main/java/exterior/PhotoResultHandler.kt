/*
 * Receives the result of a gallery pick and decides whether it reaches the view model. A null URI,
 * or one that ComposeHelpers.canOpenUri rejects, logs a PhotoAddError and stops there. Otherwise
 * selectImage checks the image and logs through the same sink. Any exception thrown on this path
 * is logged as an unknown error carrying its message instead of propagating.
 */
package exterior

import app.analytics.AnalyticsSink
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.State
import imaging.ComposeHelpers
import app.analytics.events.PhotoAddError
import pro.renvelio.android.model.PhotoErrorType

class PhotoResultHandler(
    private val events: AnalyticsSink,
    private val context: Context,
    private val viewModel: ExteriorRedesignViewModel,
    private val stateHolder: State<ExteriorRedesignUiState>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        try {
            if (uri == null) {
                events.logEvent(
                    PhotoAddError(
                        error = PhotoErrorType.NO_IMAGE_SELECTED.errorMessage,
                        remodelType = stateHolder.value.remodelType
                    )
                )
                return
            }

            if (!ComposeHelpers.canOpenUri(context, uri)) {
                events.logEvent(
                    PhotoAddError(
                        error = PhotoErrorType.INVALID_IMAGE.errorMessage,
                        remodelType = stateHolder.value.remodelType
                    )
                )
                return
            }

            // Exceptions inside the coroutine launched by selectImage are not caught here; only
            // synchronous failures reach the catch.
            viewModel.selectImage(
                uri = uri,
                analytics = { event -> events.logEvent(event) },
                getString = { resId -> context.getString(resId) }
            )
        } catch (error: Exception) {
            events.logEvent(
                PhotoAddError(
                    error = PhotoErrorType.UNKNOWN.withDetails(error.message),
                    remodelType = stateHolder.value.remodelType
                )
            )
        }
    }
}
