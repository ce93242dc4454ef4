/*
 * Returns the shared RouteSerializer.INSTANCE, typed as a_2, on every call.
 */
package app.navigation;

import serialization.a_2;

public final class RouteSerializerHolder {
    public final a_2 serializer() {
        return RouteSerializer.INSTANCE;
    }
}
