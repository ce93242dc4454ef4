package app.history

import app.items.DesignItem

/**
 * Minimal version, written so that CallbackDispatcher (its last kind) compiles: what the history
 * list sends.
 */
sealed class HistoryEvent {
    data object BackClicked : HistoryEvent()

    data class ItemClicked(val item: DesignItem) : HistoryEvent()

    data class ItemSelected(val item: DesignItem) : HistoryEvent()
}
