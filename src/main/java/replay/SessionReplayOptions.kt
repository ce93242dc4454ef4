/*
 * Carries the session replay settings as one immutable value, with the mask level chosen from
 * three named levels.
 */
package replay

/**
 * How the Amplitude tracker records sessions: whether replay is on, the share of sessions it
 * samples, whether the remote replay config may override that, and how much of the screen it masks.
 */
data class SessionReplayOptions(
    val enabled: Boolean,
    val sampleRate: Double,
    val enableRemoteConfig: Boolean,
    val maskLevel: MaskLevel,
) {
    enum class MaskLevel {
        LIGHT,
        MEDIUM,
        CONSERVATIVE
    }
}
