package app.exterior

/**
 * What the exterior form (StyleScreenContent.StyleSelectionContent) sends to its event handler in
 * StyleSelectionScreen. Events with data are their own classes; the rest are the objects below.
 */
sealed class ExteriorUiEvent

/** A style of the form's row was tapped; [index] is its position in the state's styles. */
data class ExteriorStyleClick(val index: Int) : ExteriorUiEvent()

/** Leaves the form. */
object ExteriorBackClick : ExteriorUiEvent()

/** Picks a photo from the gallery. */
object ExteriorPickImageClick : ExteriorUiEvent()

/** Takes a photo with the camera. */
object ExteriorCameraClick : ExteriorUiEvent()

/** Removes the chosen photo. */
object ExteriorClearImageClick : ExteriorUiEvent()

/** Opens all styles with the selected one. */
object ExteriorAllStylesClick : ExteriorUiEvent()

/** Opens the free-generations dialog. */
object ExteriorFreeGenerationsClick : ExteriorUiEvent()

/** Generate. */
object ExteriorGenerateClick : ExteriorUiEvent()
