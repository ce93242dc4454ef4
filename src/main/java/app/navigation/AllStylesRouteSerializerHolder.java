/*
 * Forwards serializer requests to the AllStylesRoute companion and keeps no state.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class AllStylesRouteSerializerHolder {
    public final KSerializer serializer() {
        return AllStylesRoute.Companion.serializer();
    }
}
