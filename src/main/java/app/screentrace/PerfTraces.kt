/*
 * Wraps Firebase Performance traces. startTrace returns a running trace, which the caller later
 * passes to completeTrace.
 */
package app.screentrace

import android.content.Context
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

/**
 * Firebase Performance traces: each one starts with its attributes set, and a completed one
 * records whether the work succeeded before it stops.
 */
object PerfTraces {
    fun startTrace(context: Context, name: String, attributes: Map<String, String>?): Trace {
        val trace = FirebasePerformance.getInstance().newTrace(name)
        // Attributes are set before start; a null map sets none.
        attributes?.forEach { (key, value) -> trace.putAttribute(key, value) }
        trace.start()
        return trace
    }

    fun completeTrace(trace: Trace, success: Boolean, errorMessage: String?) {
        // Recorded as the string "true" or "false".
        trace.putAttribute("success", success.toString())
        // Only the first 100 characters of the error text are kept.
        if (errorMessage != null) trace.putAttribute("error", errorMessage.take(100))
        trace.stop()
    }
}
