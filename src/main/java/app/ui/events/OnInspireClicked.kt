/*
 * Home event carrying the InspireStyle chosen on the Inspire screen.
 */
package app.ui.events

import pro.renvelio.android.domain.inspire.InspireStyle

data class OnInspireClicked(
    val inspireStyle: InspireStyle
) : HomeEvent()
