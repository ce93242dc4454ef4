/*
 * Returns the JsonPrimitive serializer; C_2 keeps one of these as its Companion.
 */
package m9;

public final class B_2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonPrimitive.Companion.serializer();
    }
}
