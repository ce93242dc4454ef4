/*
 * Replays queued activity events as lifecycle callback calls on the tracker, choosing the callback
 * from each event's ordinal. run suspends and keeps looping until iteration over the tracker's
 * channel ends.
 */
package app.analytics.amplitude

import android.app.Activity

/**
 * Reads queued activity events from [ActivityTracker]'s channel and forwards each one
 * to the matching [android.app.Application.ActivityLifecycleCallbacks] method.
 */
class ActivityLifecycleCollector(val callbacks: ActivityTracker) {
    suspend fun run() {
        val receiveChannel = callbacks.activityEvents.channel as W8.c_2
        val iterator = W8.b_2(receiveChannel)
        while (iterator.a()) {
            val activityEvent = iterator.c() as A3.a_2
            // Events whose activity reads back as null are skipped, with no callback made.
            val activity = activityEvent.a.get() as Activity?
            if (activity != null) {
                // Ordinals 0 to 5 map to the callbacks in lifecycle order, and any other value is
                // ignored.
                when (activityEvent.b.ordinal) {
                    0 -> {
                        val intent = activity.intent
                        callbacks.onActivityCreated(activity, intent?.extras)
                    }
                    1 -> callbacks.onActivityStarted(activity)
                    2 -> callbacks.onActivityResumed(activity)
                    3 -> callbacks.onActivityPaused(activity)
                    4 -> callbacks.onActivityStopped(activity)
                    5 -> callbacks.onActivityDestroyed(activity)
                }
            }
        }
    }
}
