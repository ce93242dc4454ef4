/*
 * Gson record for one x, y point and its timeOffset.
 */
package app.replay2;

public final class TimedPoint {

    @com.google.gson.annotations.SerializedName("x")
    private final int x;

    @com.google.gson.annotations.SerializedName("y")
    private final int y;

    /**
     * Every instance the constructor builds carries id 0.
     */
    @com.google.gson.annotations.SerializedName("id")
    private final int id = 0;

    @com.google.gson.annotations.SerializedName("timeOffset")
    private final long timeOffset;

    public TimedPoint(int x, int y, long timeOffset) {
        this.x = x;
        this.y = y;
        this.timeOffset = timeOffset;
    }
}
