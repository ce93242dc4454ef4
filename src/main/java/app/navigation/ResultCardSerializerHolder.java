/*
 * Forwards serializer requests to the ResultCard companion and keeps no state.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ResultCardSerializerHolder {
    public final KSerializer serializer() {
        return ResultCard.Companion.serializer();
    }
}
