/*
 * UI event that carries the prompt field's new text and selection.
 */
package app.photoui

import androidx.compose.ui.text.input.TextFieldValue

data class OnPromptChange(val prompt: TextFieldValue) : UiEvent()
