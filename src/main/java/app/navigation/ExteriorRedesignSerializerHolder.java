package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared ExteriorRedesignSerializer instance and never builds another.
 */
public final class ExteriorRedesignSerializerHolder {
    public final a_2 serializer() {
        return ExteriorRedesignSerializer.INSTANCE;
    }
}
