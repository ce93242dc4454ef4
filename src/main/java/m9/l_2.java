/*
 * Returns the JsonElement serializer; m_2 keeps one of these as its Companion.
 */
package m9;

public final class l_2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return kotlinx.serialization.json.JsonElement.Companion.serializer();
    }
}
