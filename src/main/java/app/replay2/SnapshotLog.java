/*
 * Builds snapshot-processing log lines from one long value. classId 0 reports an event size, 1 the
 * snapshot duration, 2 the processing latency, and any other id a skip message.
 */
package app.replay2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SnapshotLog extends Lambda implements Function0 {
    public final int $r8$classId;
    public final long $latency;

    public SnapshotLog(int classId, long j) {
        super(0);
        this.$r8$classId = classId;
        this.$latency = j;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // In this branch the stored value is a size, not a latency.
                return "Adding event. size=" + this.$latency;
            case 1:
                return new StringBuilder("snapshot complete (").append(this.$latency).append(" ms)").toString();
            case 2:
                return new StringBuilder("Processing latency: ").append(this.$latency).append(" ms").toString();
            default:
                // The 500 is literal text, not a variable read here.
                return new StringBuilder("Skipping snapshot processing since processing latency (").append(this.$latency).append(") > (500)").toString();
        }
    }
}
