package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared InfoResultSerializer instance and never builds another.
 */
public final class InfoResultSerializerHolder {
    public final a_2 serializer() {
        return InfoResultSerializer.INSTANCE;
    }
}
