/*
 * Returns the JsonObject serializer from kotlinx.serialization's JsonObject companion.
 */
package m9;

public final class x_2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonObject.Companion.serializer();
    }
}
