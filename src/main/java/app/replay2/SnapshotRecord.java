package app.replay2;

public final class SnapshotRecord extends IncrementalRecord {
    /**
     * All four values pass straight through to IncrementalRecord.
     */
    public SnapshotRecord(int i, long j, Object obj, long j5) {
        super(i, j, obj, j5);
    }
}
