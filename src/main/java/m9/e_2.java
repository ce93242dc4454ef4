/*
 * Returns the JsonArray serializer from kotlinx.serialization's JsonArray companion.
 */
package m9;

public final class e_2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonArray.Companion.serializer();
    }
}
