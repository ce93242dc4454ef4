/*
 * Lists every result-card event as one sealed type, so a when over ResultCardEvent can cover all
 * cases without an else; only RateEvent carries data.
 */
package app.remodel

/**
 * What the result card's controls report to NavigationEventHandler: the card's actions and the
 * good / bad rating.
 */
sealed interface ResultCardEvent {
    data object DismissEvent : ResultCardEvent
    data object DownloadEvent : ResultCardEvent
    data object EditEvent : ResultCardEvent
    data object RegenerateEvent : ResultCardEvent
    data object ShareEvent : ResultCardEvent
    /**
     * The view model turns isGood true into Rate.GOOD and false into Rate.BAD, so there is no
     * neutral rating.
     */
    data class RateEvent(val isGood: Boolean) : ResultCardEvent
    data object BeforeAfterEvent : ResultCardEvent
    data object ZoomEvent : ResultCardEvent
    data object InfoEvent : ResultCardEvent
    data object CustomizeEvent : ResultCardEvent
    data object TrySetupEvent : ResultCardEvent
    data object PreviewEvent : ResultCardEvent
    data object FingerZoomEvent : ResultCardEvent
}
