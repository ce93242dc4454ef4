package app.replace

import androidx.compose.ui.text.input.TextFieldValue

/**
 * What the replace form sends to its event handler in Screen. Events with data are their own
 * classes; the rest are the objects below.
 */
sealed class ReplaceUiEvent

/** The prompt naming what to replace was edited. */
data class ReplacePromptChange(val prompt: TextFieldValue) : ReplaceUiEvent()

/** Leaves the form. */
object ReplaceBackClick : ReplaceUiEvent()

/** Picks a photo from the gallery. */
object ReplacePickImageClick : ReplaceUiEvent()

/** Takes a photo with the camera. */
object ReplaceCameraClick : ReplaceUiEvent()

/** Removes the chosen photo. */
object ReplaceClearImageClick : ReplaceUiEvent()

/** Opens the free-generations dialog. */
object ReplaceFreeGenerationsClick : ReplaceUiEvent()

/** Generate. */
object ReplaceGenerateClick : ReplaceUiEvent()
