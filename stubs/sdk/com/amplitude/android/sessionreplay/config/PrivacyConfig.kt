// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// the privacy settings the recording masks views by.
package com.amplitude.android.sessionreplay.config

data class PrivacyConfig(
    val maskLevel: MaskLevel = MaskLevel.MEDIUM,
)
