package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared ReplaceSerializer instance and never builds another.
 */
public final class ReplaceSerializerHolder {
    public final a_2 serializer() {
        return ReplaceSerializer.INSTANCE;
    }
}
