/*
 * Wraps TrackEvent with a ScreenViewEvent whose second argument is always null, so callers supply
 * only the name.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import app.analytics.TrackEvent
import app.analytics.events.ScreenViewEvent

/** Logs a view of the screen [screenName] once it is shown. */
@Composable
fun TrackScreen(screenName: String) {
    TrackEvent(ScreenViewEvent(screenName, null))
}
