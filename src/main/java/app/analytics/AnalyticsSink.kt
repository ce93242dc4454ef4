/*
 * Builds every method on two abstract calls, sendEvent and logEvent. An implementation needs only
 * those two, because all other methods reach them through default bodies.
 */
package app.analytics

import app.analytics.events.AnalyticsEvent
import app.analytics.events.CameraPermissionEvent
import app.analytics.events.PopUpAction2
import app.analytics.events.PopUpGenerationLimitsClicked
import app.analytics.events.PopUpOutOfFreeGenerationsClicked
import app.analytics.events.PopUpSource
import pro.renvelio.android.model.BaseSource

/**
 * Where the app's analytics events go. [sendEvent] sends one event by name with its properties,
 * [logEvent] sends an [AnalyticsEvent]; track and log are the same two calls under the names the
 * screens use, and the dialog methods log the Home pop-ups' answers.
 */
interface AnalyticsSink {
    fun sendEvent(name: String, properties: Map<String, Any?>?)

    fun logEvent(event: AnalyticsEvent)

    /**
     * track and log with an event are plain aliases of logEvent, and track with a name is an alias
     * of sendEvent.
     */
    fun track(event: AnalyticsEvent) = logEvent(event)

    fun track(name: String, properties: Map<String, Any?>?) = sendEvent(name, properties)

    fun log(event: AnalyticsEvent) = logEvent(event)

    /**
     * Each dialog method fixes the source to HOME and the third argument to null. Only the event
     * class and the CLOSE or UPGRADE action vary.
     */
    fun logLimitDialogDismissed() =
        logEvent(PopUpGenerationLimitsClicked(PopUpAction2.CLOSE, PopUpSource.HOME, null))

    fun logLimitDialogUpgrade() =
        logEvent(PopUpGenerationLimitsClicked(PopUpAction2.UPGRADE, PopUpSource.HOME, null))

    fun logNoCreditsDialogDismissed() =
        logEvent(PopUpOutOfFreeGenerationsClicked(PopUpAction2.CLOSE, PopUpSource.HOME, null))

    fun logNoCreditsDialogUpgrade() =
        logEvent(PopUpOutOfFreeGenerationsClicked(PopUpAction2.UPGRADE, PopUpSource.HOME, null))

    /**
     * Only granted reaches the event, so a camera permission event is logged whatever permission
     * string and source are passed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun logPermissionResult(permission: String, granted: Boolean, source: BaseSource?) =
        logEvent(CameraPermissionEvent(granted))
}
