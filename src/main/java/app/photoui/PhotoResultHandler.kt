/*
 * Records the outcome of adding a photo in the view model and in analytics. Mode 0 takes a
 * non-null Uri, stores it with the CAMERA source, and tracks PhotoAdded with the screen, remodel
 * type and image orientation. Any other mode takes a nullable Uri. A null or unopenable Uri is
 * tracked as a PhotoAddError, and an openable one goes to onImageSelected. The two public
 * constructors take the same parameter types, and only their order picks the mode.
 */
package app.photoui

import androidx.compose.runtime.State
import app.analytics.AnalyticsSink
import android.content.Context
import android.net.Uri
import app.remodel.ui.EventForwarder
import app.remodel.ui.ScreenLookup
import app.analytics.events.PhotoAddError
import app.analytics.events.PhotoAdded
import imaging.ComposeHelpers
import media.ConnectivityChecker
import pro.renvelio.android.model.PhotoErrorType
import pro.renvelio.android.model.PhotoSource

/**
 * Mode 0 handles a photo taken with the camera, any other mode a picked image.
 */
internal class PhotoResultHandler private constructor(
    private val mode: Int,
    private val eventSink: AnalyticsSink,
    private val context: Context,
    private val viewModel: InstantRemodelViewModel,
    private val stateHolder: State<InstantRemodelUiState>,
) : (Any?) -> Unit {

    /**
     * Putting eventSink first selects mode 1, the nullable-Uri path that validates before handing
     * off.
     */
    constructor(
        eventSink: AnalyticsSink,
        context: Context,
        viewModel: InstantRemodelViewModel,
        stateHolder: State<InstantRemodelUiState>,
    ) : this(1, eventSink, context, viewModel, stateHolder)

    /**
     * Putting viewModel first selects mode 0, so swapping the first two arguments silently changes
     * the behaviour.
     */
    constructor(
        viewModel: InstantRemodelViewModel,
        eventSink: AnalyticsSink,
        context: Context,
        stateHolder: State<InstantRemodelUiState>,
    ) : this(0, eventSink, context, viewModel, stateHolder)

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val uri = value as Uri
                viewModel.setImageUri(uri)
                val photoSource = PhotoSource.CAMERA
                viewModel._photoSource.value = photoSource
                // Screen and remodel type come from the current UI state snapshot, while the photo
                // source is the CAMERA value written just above.
                val uiState = stateHolder.value
                val screen = uiState.baseSource
                val roomType = uiState.remodelType
                eventSink.track(
                    PhotoAdded(
                        source = screen,
                        remodelType = roomType,
                        photoSource = photoSource,
                        orientation = ConnectivityChecker.getOrientation(context, uri),
                    ),
                )
            }

            else -> {
                val uri = value as Uri?
                try {
                    // A null Uri is tracked as NO_IMAGE_SELECTED and nothing is passed on to the
                    // view model.
                    if (uri == null) {
                        eventSink.track(
                            PhotoAddError(
                                error = PhotoErrorType.NO_IMAGE_SELECTED.errorMessage,
                                remodelType = stateHolder.value.remodelType,
                            ),
                        )
                    } else if (!ComposeHelpers.canOpenUri(context, uri)) {
                        // A non-null Uri that ComposeHelpers.canOpenUri rejects is tracked as
                        // INVALID_IMAGE instead of being selected.
                        eventSink.track(
                            PhotoAddError(
                                error = PhotoErrorType.INVALID_IMAGE.errorMessage,
                                remodelType = stateHolder.value.remodelType,
                            ),
                        )
                    } else {
                        viewModel.onImageSelected(
                            uri,
                            EventForwarder(eventSink, 3),
                            ScreenLookup(context, 3)
                        )
                    }
                } catch (e: Exception) {
                    // Any Exception from the try block becomes an UNKNOWN error, including one
                    // thrown by tracking or by onImageSelected. Its message, which may be null, is
                    // passed to withDetails.
                    val errorMsg = PhotoErrorType.UNKNOWN.withDetails(e.message)
                    eventSink.track(
                        PhotoAddError(
                            error = errorMsg,
                            remodelType = stateHolder.value.remodelType,
                        ),
                    )
                }
            }
        }
    }
}
