package app.replay2;

/**
 * id is fixed at 0 for every point. Only x, y and timeOffset vary.
 */
public final class TimedPoint {

    @h6.b_2("x")
    private final int x;

    @h6.b_2("y")
    private final int y;

    @h6.b_2("id")
    private final int id = 0;

    @h6.b_2("timeOffset")
    private final long timeOffset;

    public TimedPoint(int x, int y, long timeOffset) {
        this.x = x;
        this.y = y;
        this.timeOffset = timeOffset;
    }
}
