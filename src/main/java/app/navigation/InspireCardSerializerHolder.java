package app.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the one shared InspireCardSerializer instance and never builds another.
 */
public final class InspireCardSerializerHolder {
    public final KSerializer serializer() {
        return InspireCard.Companion.serializer();
    }
}
