/*
 * Counts, per view class name, how many nodes of a view tree were seen, but only while the logger
 * exists and accepts DEBUG output.
 */
package app.replay2

import com.amplitude.common.Logger

internal object DebugEventLogger {
    var logger: ReplayLogger? = null
    val eventCounts = LinkedHashMap<String, KeyCounter>()
    var maxBatchSize = 0
    var flushIntervalMs = 0
    var sampleRate = 0f

    fun countEvents(node: ViewNode) {
        val currentLogger = logger
        if (currentLogger?.isLoggable(Logger.LogMode.DEBUG) == true) {
            val className = node.viewClassName
            node.transientProps.javaClass
            val counts = eventCounts
            // A class name seen for the first time gets a new KeyCounter, and later sightings
            // raise its refCount. Children are walked recursively, so with logging off the whole
            // subtree is skipped.
            if (counts.containsKey(className)) {
                val counter = counts[className]
                counter!!.refCount++
            } else {
                counts.put(className, KeyCounter(className))
            }
            for (child in node.childNodes) {
                countEvents(child)
            }
        }
    }
}
