package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared AllStylesRouteSerializer instance and never builds another.
 */
public final class AllStylesRouteSerializerHolder {
    public final a_2 serializer() {
        return AllStylesRouteSerializer.INSTANCE;
    }
}
