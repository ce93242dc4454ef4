package app.replay2;

public final class PointerEvent {

    @h6.b_2("id")
    private final int id;

    @h6.b_2("type")
    private final int type;

    @h6.b_2("x")
    private final int x;

    @h6.b_2("y")
    private final int y;

    @h6.b_2("source")
    private final int source;

    @h6.b_2("pointerType")
    private final int pointerType;

    /**
     * id is always 0, and source and pointerType are always 2. Only type, x and y come from the
     * caller.
     */
    public PointerEvent(int type, int x, int y) {
        this.id = 0;
        this.type = type;
        this.x = x;
        this.y = y;
        this.source = 2;
        this.pointerType = 2;
    }
}
