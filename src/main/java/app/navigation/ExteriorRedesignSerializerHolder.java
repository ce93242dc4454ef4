/*
 * Forwards serializer requests to the ExteriorRedesign companion and keeps no state.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ExteriorRedesignSerializerHolder {
    public final KSerializer serializer() {
        return ExteriorRedesign.Companion.serializer();
    }
}
