// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// an rrweb event as a WebView page sends it (type, timestamp, data).
package com.amplitude.sessionreplay.transform.rrweb

class RREvent(
    val type: Int = 0,
    val timestamp: Long = 0L,
    val data: Any? = null,
)
