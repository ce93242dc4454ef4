// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// collects the recording's error messages into app.replay2.ReplayMetrics, which the uploader sends
// in its X-Client-Diagnostics header.
package com.amplitude.android.sessionreplay

import app.replay2.ReplayMetrics
import com.google.gson.Gson

object Diagnostics {
    private var metrics = ReplayMetrics()

    @Synchronized
    fun trackError(type: String, source: String) {
        val current = metrics
        current.errorMessageSet = (current.errorMessageSet ?: emptySet()) + "$source: $type"
    }

    fun trackError(error: Throwable, source: String) {
        trackError(error.toString(), source)
    }

    @Synchronized
    fun toJsonAndClear(gson: Gson): String {
        val json = gson.toJson(metrics)
        metrics = ReplayMetrics()
        return json
    }
}
