/*
 * Returns ValueSerializer's one shared instance as the serializer for this type.
 */
package http;

import serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
