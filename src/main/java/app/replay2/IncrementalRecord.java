/*
 * Base for Gson event records carrying type, timestamp, data and seqId keys.
 */
package app.replay2;

public abstract class IncrementalRecord {

    @com.google.gson.annotations.SerializedName("type")
    private final int type;

    @com.google.gson.annotations.SerializedName("timestamp")
    private final long timestamp;

    /**
     * Declared as Object, so Gson serializes it by the runtime type of the value passed to the
     * constructor.
     */
    @com.google.gson.annotations.SerializedName("data")
    private final Object data;

    @com.google.gson.annotations.SerializedName("seqId")
    private final long seqId;

    /**
     * All four fields are final and set only here.
     */
    public IncrementalRecord(int type, long timestamp, Object data, long seqId) {
        this.type = type;
        this.timestamp = timestamp;
        this.data = data;
        this.seqId = seqId;
    }
}
