/*
 * Validates a picked image and keeps the UI state and analytics in step. On success it stores the
 * URI, clears any error and reports a gallery PhotoAdded event. On failure it clears the URI,
 * keeps the validation error's resource id and reports a PhotoAddError with resolved text. The
 * state is written before each event, so the event reads the current baseSource and remodelType.
 */
package app.photoui

import app.analytics.events.PhotoAddError
import app.analytics.events.PhotoAdded
import app.remodel.ui.EventForwarder
import app.remodel.ui.ScreenLookup
import android.net.Uri
import app.remodel2.ImageValidationException
import kotlinx.coroutines.flow.update
import pro.renvelio.android.model.PhotoSource

internal suspend fun InstantRemodelViewModel.handleImageSelection(
    uri: Uri,
    sendEvent: EventForwarder,
    getString: ScreenLookup,
) = isValidImageUseCase(uri).onSuccess {
    mutableUiState.update { currentState ->
        currentState.copy(
            imageUri = uri,
            imageErrorResId = null,
        )
    }
    val photoSource = PhotoSource.GALLERY

    sendEvent(
        PhotoAdded(
            source = mutableUiState.value.baseSource,
            remodelType = mutableUiState.value.remodelType,
            photoSource = photoSource,
            null,
        ),
    )

    // _photoSource is set only on success, after the PhotoAdded event has been sent.
    _photoSource.value = photoSource
}.onFailure { exception ->
    mutableUiState.update { currentState ->
        currentState.copy(
            imageUri = null,
            imageErrorResId = (exception as? ImageValidationException)?.errorMessage,
        )
    }

    // Falls back to a fixed text when the message cannot be resolved
    val errorMessage = (exception as? ImageValidationException)?.let { validationException ->
        try {
            // The same resource id stored in imageErrorResId is turned into readable text here.
            getString(validationException.errorMessage)
        } catch (e: Exception) {
            // A lookup that throws falls through to the fixed text below, so the event is still
            // sent.
            null
        }
    } ?: "Image validation failed"

    sendEvent(
        PhotoAddError(
            error = errorMessage,
            remodelType = mutableUiState.value.remodelType,
        ),
    )
}
