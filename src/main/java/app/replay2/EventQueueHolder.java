/*
 * Owns one Gson instance with default settings per holder.
 */
package app.replay2;

public final class EventQueueHolder {
    public final com.google.gson.Gson queue = new com.google.gson.Gson();
}
