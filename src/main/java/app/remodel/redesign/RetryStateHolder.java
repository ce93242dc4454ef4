/*
 * Supplies this type's serializer by returning the RedesignResultDtoSerializer singleton.
 */
package app.remodel.redesign;

import kotlinx.serialization.KSerializer;

public final class RetryStateHolder {
    public final KSerializer serializer() {
        return RedesignResultDtoSerializer.INSTANCE;
    }
}
