/*
 * Base for Gson records written with "id" and "type" keys. Only the id can be read back through a
 * getter.
 */
package app.replay2;

public abstract class IdentifiedRecord {

    @com.google.gson.annotations.SerializedName("id")
    private final int id;

    @com.google.gson.annotations.SerializedName("type")
    private final int type;

    public IdentifiedRecord(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public final int getId() {
        return this.id;
    }
}
