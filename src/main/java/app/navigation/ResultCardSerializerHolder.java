package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared ResultCardSerializer instance and never builds another.
 */
public final class ResultCardSerializerHolder {
    public final a_2 serializer() {
        return ResultCardSerializer.INSTANCE;
    }
}
