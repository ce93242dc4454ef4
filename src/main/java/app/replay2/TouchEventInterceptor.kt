/*
 * Sees every touch event on its way to dispatch and, while recording is on, turns gestures into
 * replay data without changing how they are delivered. Move events are buffered in replayState as
 * points timed from the gesture's down time. A down, up or cancel hands the buffer, its start
 * timestamp and a copy of the event to a TouchMoveTask on the background processor, then resets
 * both.
 */
package app.replay2

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import curtains.DispatchState as DispatchResult
import curtains.TouchEventInterceptor as MotionEventInterceptor
import com.amplitude.android.sessionreplay.SessionReplay

internal class TouchEventInterceptor(
    private val sessionReplay: SessionReplay,
) : MotionEventInterceptor {
    override fun intercept(motionEvent: MotionEvent, dispatch: (MotionEvent) -> DispatchResult): DispatchResult {
        if (sessionReplay.shouldRecord()) {
            when (motionEvent.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Converts the uptime-based eventTime to wall-clock ms. With wall time
                    // 1,000,000, uptime 50,000 and eventTime 49,900, this gives 999,900.
                    val timestamp =
                        System.currentTimeMillis() - SystemClock.uptimeMillis() + motionEvent.eventTime

                    // If we have events pending, then process them.
                    val touchMoves = sessionReplay.replayState.pendingCallbacks;
                    val downTime = sessionReplay.replayState.lastTimestamp;

                    // Reset the event data.
                    sessionReplay.replayState.pendingCallbacks = arrayListOf()
                    // The old list now belongs to the background task, as does the
                    // MotionEvent.obtain copy below, so a new list is assigned instead of clearing
                    // the old one.
                    sessionReplay.replayState.lastTimestamp = null

                    // Process the motion event conditionally.
                    sessionReplay.backgroundProcessor.submit(
                        TouchMoveTask(
                            touchMoves = touchMoves,
                            downTime = downTime,
                            sessionReplay = sessionReplay,
                            motionEvent = MotionEvent.obtain(motionEvent),
                            eventTime = timestamp
                        )
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    // Set initial down time.
                    if (sessionReplay.replayState.lastTimestamp == null) {
                        // Only the first move after a reset sets this, giving the wall-clock time
                        // of the gesture's down.
                        val timestamp = System.currentTimeMillis() - SystemClock.uptimeMillis();
                        sessionReplay.replayState.lastTimestamp = timestamp + motionEvent.downTime;
                    }

                    // Add the touch move to the queue.
                    val position: TimedPoint? = when (motionEvent.pointerCount >= 1) {
                        // Records only the first pointer, in raw screen coordinates;
                        // getRawX(index) needs API 29. The time is the offset from down, so
                        // eventTime 5,300 with downTime 5,000 gives 300.
                        true -> TimedPoint(
                            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            { true -> motionEvent.getRawX(0).toInt(); else -> motionEvent.rawX.toInt() },
                            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                            { true -> motionEvent.getRawY(0).toInt(); else -> motionEvent.rawY.toInt() },
                            motionEvent.eventTime - motionEvent.downTime
                        )
                        else -> null
                    }

                    position?.let { sessionReplay.replayState.pendingCallbacks.add(it) }
                }
            }
        }

        // Every event is dispatched unchanged, whether or not it was recorded.
        return dispatch(motionEvent)
    }
}
