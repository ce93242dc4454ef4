/*
 * Supplies this type's serializer by returning the GenerationResultDtoSerializer singleton.
 */
package app.remodel.redesign;

import kotlinx.serialization.KSerializer;

public final class UploadStateHolder {
    public final KSerializer serializer() {
        return GenerationResultDtoSerializer.INSTANCE;
    }
}
