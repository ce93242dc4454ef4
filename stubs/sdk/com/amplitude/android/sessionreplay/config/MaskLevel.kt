// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// the privacy mask levels.
package com.amplitude.android.sessionreplay.config

enum class MaskLevel {
    LIGHT,
    MEDIUM,
    CONSERVATIVE,
}
