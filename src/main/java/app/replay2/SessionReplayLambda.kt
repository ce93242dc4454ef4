/*
 * Gives SessionReplay deferred values chosen by caseIndex: opt-out messages that read the
 * sessionId at call time, a snapshot action, and the window manager.
 */
package app.replay2

import android.content.Context
import android.view.WindowManager

import com.amplitude.android.sessionreplay.SessionReplay

internal class SessionReplayLambda(
    private val replay: SessionReplay,
    private val caseIndex: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (caseIndex) {
            0 -> {
                "Opting session(${replay.sessionId}) out of recording due to low memory"
            }
            1 -> {
                "Opting session(${replay.sessionId}) out of recording due to captureEnabled config."
            }
            2 -> {
                "Opting session(${replay.sessionId}) out of recording due to optOut config."
            }
            3 -> {
                "Opting session ${replay.sessionId} out of recording due to sample rate."
            }
            4 -> {
                // The callback, if set, runs before the snapshot is captured; the branch returns
                // Unit because invoke must return a non-null Any.
                replay.uiChangeCallback?.invoke()
                replay.captureSnapshot()
                Unit
            }
            5 -> {
                // The cast throws if the service returned is not a WindowManager.
                replay.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            }
            else -> {
                "Opting session(${replay.sessionId}) out of recording due to recording being stopped"
            }
        }
    }
}
