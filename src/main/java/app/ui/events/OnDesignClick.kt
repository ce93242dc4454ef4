package app.ui.events

import app.design.RecentDesign

/**
 * Equality and hashCode come only from design, as for any data class.
 */
data class OnDesignClick(
    val design: RecentDesign
) : UiEvent()
