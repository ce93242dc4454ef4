/*
 * Home event raised when a recent design is selected, carrying that design.
 */
package app.ui.events

import app.redesign.model.RecentDesign

data class OnDesignClick(
    val design: RecentDesign
) : HomeEvent()
