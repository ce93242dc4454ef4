package app.replay2;

/**
 * All four values are final and set only through the constructor. Subclasses cannot change them
 * later.
 */
public abstract class IncrementalRecord {

    @h6.b_2("type")
    private final int type;

    @h6.b_2("timestamp")
    private final long timestamp;

    @h6.b_2("data")
    private final Object data;

    @h6.b_2("seqId")
    private final long seqId;

    public IncrementalRecord(int type, long timestamp, Object data, long seqId) {
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
        this.seqId = seqId;
    }
}
