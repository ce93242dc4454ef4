/*
 * Reports a photo-add error to an analytics sink. It is called as a function of the error type and
 * optional details, and tags the event with the remodel type read from a Compose state. The kind
 * value picks how that state is cast: 0 for ReplaceUiState, 1 for ExteriorRedesignUiState, and any
 * other value for InstantRemodelUiState.
 */
package app.remodel.ui

import androidx.compose.runtime.State
import app.analytics.AnalyticsSink
import app.analytics.events.PhotoAddError
import app.photoui.InstantRemodelUiState
import exterior.ExteriorRedesignUiState
import pro.renvelio.android.model.PhotoErrorType

class PhotoErrorReporter(
    private val sink: AnalyticsSink,
    private val stateSource: State<*>,
    private val kind: Int
) : (PhotoErrorType, String?) -> Unit {
    override operator fun invoke(errorType: PhotoErrorType, details: String?) {
        // The state is read at call time, so the event carries the current remodel type. A kind
        // that doesn't match the state's runtime type makes the cast throw.
        when (kind) {
            0 -> sink.track(
                PhotoAddError(
                    error = errorType.withDetails(details),
                    remodelType = (stateSource.value as ReplaceUiState).remodelType
                )
            )
            1 -> sink.track(
                PhotoAddError(
                    error = errorType.withDetails(details),
                    remodelType = (stateSource.value as ExteriorRedesignUiState).remodelType
                )
            )
            else -> sink.track(
                PhotoAddError(
                    error = errorType.withDetails(details),
                    remodelType = (stateSource.value as InstantRemodelUiState).remodelType
                )
            )
        }
    }
}
