package app.photoui

/**
 * What the instant-remodel form sends to its event handler (UiEventHandler). Events with data are
 * their own classes (StyleClick, OnPromptChange); the rest are the objects below.
 */
abstract class UiEvent

/** Opens the room-type sheet. */
object ShowDialogClick : UiEvent()

/** Takes a photo with the camera. */
object CameraClick : UiEvent()

/** Picks a photo from the gallery. */
object PickImageClick : UiEvent()

/** Generate. */
object Protocol : UiEvent()

/** Opens the AI-intervention sheet. */
object OpenSheetClick : UiEvent()

/** Removes the chosen photo. */
object ClearImageClick : UiEvent()

/** Leaves the form. */
object ConfirmClick : UiEvent()

/** Opens all styles with the selected one. */
object StyleChosenClick : UiEvent()

/** Fills the prompt with a random one for the room. */
object SurpriseClick : UiEvent()

/** Opens the free-generations dialog. */
object IntroDismissClick : UiEvent()
