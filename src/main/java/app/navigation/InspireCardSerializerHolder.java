package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared InspireCardSerializer instance and never builds another.
 */
public final class InspireCardSerializerHolder {
    public final a_2 serializer() {
        return InspireCardSerializer.INSTANCE;
    }
}
