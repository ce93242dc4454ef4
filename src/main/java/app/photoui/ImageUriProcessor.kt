/*
 * Runs the same validation as handleImageSelection but changes only the UI state and sends no
 * analytics. Success stores the URI and clears the error. Failure clears the URI and keeps the
 * ImageValidationException's resource id, or null for any other exception.
 */
package app.photoui

import android.net.Uri
import app.remodel2.ImageValidationException
import kotlinx.coroutines.flow.update

internal suspend fun InstantRemodelViewModel.processImageUri(uri: Uri) =
    isValidImageUseCase(uri).onSuccess {
        mutableUiState.update { currentState ->
            currentState.copy(
                imageUri = uri,
                imageErrorResId = null,
            )
        }
    }.onFailure { exception ->
        mutableUiState.update { currentState ->
            currentState.copy(
                imageUri = null,
                imageErrorResId = (exception as? ImageValidationException)?.errorMessage,
            )
        }
    }
