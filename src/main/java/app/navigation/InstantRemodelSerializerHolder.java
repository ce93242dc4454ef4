package app.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the one shared InstantRemodelSerializer instance and never builds another.
 */
public final class InstantRemodelSerializerHolder {
    public final KSerializer serializer() {
        return InstantRemodel.Companion.serializer();
    }
}
