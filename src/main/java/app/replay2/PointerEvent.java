/*
 * Gson record for a pointer event of a given type at x, y.
 */
package app.replay2;

public final class PointerEvent {

    @com.google.gson.annotations.SerializedName("id")
    private final int id;

    @com.google.gson.annotations.SerializedName("type")
    private final int type;

    @com.google.gson.annotations.SerializedName("x")
    private final int x;

    @com.google.gson.annotations.SerializedName("y")
    private final int y;

    @com.google.gson.annotations.SerializedName("source")
    private final int source;

    @com.google.gson.annotations.SerializedName("pointerType")
    private final int pointerType;

    /**
     * Only type and coordinates come from the caller. id is always 0.
     */
    public PointerEvent(int type, int x, int y) {
        this.id = 0;
        this.type = type;
        this.x = x;
        this.y = y;
        // source and pointerType are fixed at 2 for every instance.
        this.source = 2;
        this.pointerType = 2;
    }
}
