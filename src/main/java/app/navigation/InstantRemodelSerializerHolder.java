package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared InstantRemodelSerializer instance and never builds another.
 */
public final class InstantRemodelSerializerHolder {
    public final a_2 serializer() {
        return InstantRemodelSerializer.INSTANCE;
    }
}
