/*
 * Picks a random prompt for the current room type and puts it in the prompt field.
 */
package app.photoui

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.update

internal suspend fun InstantRemodelViewModel.loadRoomPrompt() {
    val newPromptText =
        getRandomPromptUseCase(mutableUiState.value.roomType)

    // The caret goes after the last character, so a 12-character prompt gets TextRange(12).
    mutableUiState.update { currentState ->
        currentState.copy(
            prompt = TextFieldValue(
                text = newPromptText,
                selection = TextRange(newPromptText.length),
            ),
        )
    }
}
