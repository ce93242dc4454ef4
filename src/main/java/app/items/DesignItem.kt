package app.items

/**
 * Minimal version, written so that CallbackDispatcher (its last kind) compiles: one entry of the
 * history list, by the id of its design.
 */
data class DesignItem(val id: Long)
