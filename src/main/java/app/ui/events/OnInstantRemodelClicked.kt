/*
 * Home event to start an instant remodel, tagged with its BaseSource.
 */
package app.ui.events

import pro.renvelio.android.model.BaseSource

data class OnInstantRemodelClicked(
    val source: BaseSource
) : HomeEvent()
