package app.ui.events

/**
 * Home's state. The free-generation counter shows for a non-subscriber whose
 * hasFreeGenerationsFeature is true; a null value has not loaded yet.
 */
data class HomeUiState(
    val isSubscribed: Boolean = false,
    val hasFreeGenerationsFeature: Boolean? = null,
    val freeGenerationCounter: Int? = null,
)
