package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared ZoomImageRouteSerializer instance and never builds another.
 */
public final class ZoomImageRouteSerializerHolder {
    public final a_2 serializer() {
        return ZoomImageRouteSerializer.INSTANCE;
    }
}
