package app.replay2;

import A7.s_2;

import kotlin.jvm.functions.Function0;

/**
 * $latency is printed as a size for classId 0 and as milliseconds for the other ids.
 */
public final class SnapshotLog extends s_2 implements Function0 {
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
                return "Adding event. size=" + this.$latency;
            case 1:
                return b8.f_2.j(this.$latency, " ms)", new StringBuilder("snapshot complete ("));
            case 2:
                return b8.f_2.j(this.$latency, " ms", new StringBuilder("Processing latency: "));
            default:
                // The 500 in this text is fixed and does not come from any variable.
                return b8.f_2.j(this.$latency, ") > (500)", new StringBuilder("Skipping snapshot processing since processing latency ("));
        }
    }
}
