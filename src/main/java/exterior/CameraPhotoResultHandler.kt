/*
 * Handles a photo taken with the camera. It passes the URI to the view model for checking, records
 * camera as the photo source, and logs a PhotoAdded event.
 */
package exterior

import app.analytics.AnalyticsSink
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.State
import app.analytics.events.PhotoAdded
import pro.renvelio.android.model.PhotoSource
import media.ConnectivityChecker

class CameraPhotoResultHandler(
    private val viewModel: ExteriorRedesignViewModel,
    private val events: AnalyticsSink,
    private val context: Context,
    private val stateHolder: State<ExteriorRedesignUiState>,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        viewModel.setImageUri(uri)
        val source = PhotoSource.CAMERA
        viewModel.photoSource.value = source
        // This is logged right away, before the check launched by setImageUri finishes, so the
        // event is sent even if the image is later rejected.
        events.logEvent(
            PhotoAdded(
                stateHolder.value.baseSource,
                stateHolder.value.remodelType,
                source,
                ConnectivityChecker.getOrientation(context, uri)
            )
        )
    }
}
