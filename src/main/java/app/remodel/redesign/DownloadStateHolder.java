/*
 * Supplies this type's serializer by returning the RedesignDataSerializer singleton.
 */
package app.remodel.redesign;

import kotlinx.serialization.KSerializer;

public final class DownloadStateHolder {
    public final KSerializer serializer() {
        return RedesignDataSerializer.INSTANCE;
    }
}
