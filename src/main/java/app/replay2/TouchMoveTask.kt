package app.replay2

import android.os.Build
import android.view.MotionEvent
import com.amplitude.android.sessionreplay.SessionReplay
import java.util.ArrayList

/**
 * This is a task that processes the touch move swipes and clicks based on if the user ended their
 * swipe or when a new motion event is given.
 */
internal class TouchMoveTask(
    private val touchMoves: ArrayList<TimedPoint>,
    private val downTime: Long?,
    private val sessionReplay: SessionReplay,
    private val motionEvent: MotionEvent,
    private val eventTime: Long,
) : Runnable {
    /**
     * Runs on the background processor. The move batch takes its number before the pointer event
     * does, so its sequence number is always lower.
     */
    override fun run() {
        val events = ArrayList<SnapshotRecord>()

        // The batch is stamped with the gesture's down time, and each point carries its offset
        // from that time.
        if (touchMoves.isNotEmpty() && downTime != null) {
            val moveSequenceNumber = sessionReplay.snapshotSequence.incrementAndGet()
            events.add(SnapshotRecord(3, downTime, PositionBatch(touchMoves), moveSequenceNumber))
        }

        // A number is taken even when no pointer event follows, so the sequence can have gaps.
        val sequenceNumber = sessionReplay.snapshotSequence.incrementAndGet()
        // Only down, up and cancel actions produce a pointer event
        val pointerEventKind = when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> 7
            MotionEvent.ACTION_UP -> 9
            MotionEvent.ACTION_CANCEL -> 10
            else -> null
        }
        // The index-based raw coordinate overload needs API 29; older versions read the first
        // pointer through rawX and rawY.
        if (pointerEventKind != null && motionEvent.pointerCount >= 1) {
            events.add(
                SnapshotRecord(
                    3,
                    eventTime,
                    PointerEvent(
                        pointerEventKind,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                motionEvent.getRawX(0).toInt()
                            else motionEvent.rawX.toInt(),
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                motionEvent.getRawY(0).toInt()
                            else motionEvent.rawY.toInt(),
                    ),
                    sequenceNumber,
                ),
            )
        }

        // Only store events if we have data.
        if (events.isNotEmpty()) {
            sessionReplay.storeEventsForSession(events, sessionReplay.sessionId)
        }
    }
}
