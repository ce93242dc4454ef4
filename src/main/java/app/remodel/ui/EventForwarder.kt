/*
 * Passes every event it is invoked with to sink unchanged, whatever kind is.
 */
package app.remodel.ui

import app.analytics.AnalyticsSink
import app.analytics.events.AnalyticsEvent

/** Hands the events a view model reports on to [sink]; [kind] names the call site only. */
class EventForwarder(
    private val sink: AnalyticsSink,
    private val kind: Int,
) : (AnalyticsEvent) -> Unit {
    override fun invoke(event: AnalyticsEvent) {
        sink.logEvent(event)
    }
}
