/*
 * Supplies this type's serializer by returning the RegisterDeviceDtoSerializer singleton.
 */
package app.remodel.redesign;

import kotlinx.serialization.KSerializer;

public final class ChunkStateHolder {
    public final KSerializer serializer() {
        return RegisterDeviceDtoSerializer.INSTANCE;
    }
}
