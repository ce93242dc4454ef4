/*
 * Supplies this type's serializer by returning the GenerationDataSerializer singleton.
 */
package app.remodel.redesign;

import kotlinx.serialization.KSerializer;

public final class SessionStateHolder {
    public final KSerializer serializer() {
        return GenerationDataSerializer.INSTANCE;
    }
}
