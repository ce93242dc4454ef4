package app.replay2;

/**
 * Only id has a getter, so type can be read only from the serialized form.
 */
public abstract class IdentifiedRecord {

    @h6.b_2("id")
    private final int id;

    @h6.b_2("type")
    private final int type;

    public IdentifiedRecord(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }
}
