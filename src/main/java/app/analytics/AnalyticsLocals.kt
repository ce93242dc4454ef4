/*
 * Lets composables log analytics without passing a sink around: a composition local carries the
 * sink, and TrackEvent logs from a launched effect.
 */
package app.analytics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import app.analytics.events.AnalyticsEvent

/** The sink the screens log to; the activity's content provides it. */
val LocalAnalyticsSink = staticCompositionLocalOf<AnalyticsSink> {
    // Reading the local with no provider above it fails at once with this message.
    error("No AnalyticsSink provided")
}

/** Logs [event] once when it enters the composition, and again whenever it changes. */
@Composable
fun TrackEvent(event: AnalyticsEvent) {
    val sink = LocalAnalyticsSink.current
    // The effect is keyed on event, so an equal data-class event on recomposition does not log
    // again.
    LaunchedEffect(event) {
        sink.logEvent(event)
    }
}
