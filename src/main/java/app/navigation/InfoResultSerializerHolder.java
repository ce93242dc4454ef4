/*
 * Forwards serializer requests to the InfoResult companion and keeps no state.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class InfoResultSerializerHolder {
    public final KSerializer serializer() {
        return InfoResult.Companion.serializer();
    }
}
