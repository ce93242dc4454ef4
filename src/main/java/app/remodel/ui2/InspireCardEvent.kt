/*
 * Events from the inspire card screen, each a stateless data object under the abstract base, so a
 * handler matches singletons and toString prints the name.
 */
package app.remodel.ui2

/**
 * What the inspire card screen reports. The view model acts on save and share; the screen itself
 * handles the navigating ones (back, zoom, info, customize, try this setup).
 */
abstract class InspireCardEvent

data object OnBackClick : InspireCardEvent()

data object OnInfoClick : InspireCardEvent()

data object OnCustomizeClick : InspireCardEvent()

data object OnTryThisSetupClick : InspireCardEvent()

data object SaveToGalleryEvent : InspireCardEvent()

data object ShareImageEvent : InspireCardEvent()
