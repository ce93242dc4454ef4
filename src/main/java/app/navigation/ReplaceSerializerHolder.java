/*
 * Forwards serializer requests to the Replace companion and keeps no state.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ReplaceSerializerHolder {
    public final KSerializer serializer() {
        return Replace.Companion.serializer();
    }
}
