package app.replay2;

/**
 * One queue is created per holder and can never be replaced.
 */
public final class EventQueueHolder {
    public final g6.l_2 queue = new g6.l_2();
}
