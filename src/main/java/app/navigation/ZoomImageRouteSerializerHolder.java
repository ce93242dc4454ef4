/*
 * Forwards serializer requests to the ZoomImage companion and keeps no state.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;

public final class ZoomImageRouteSerializerHolder {
    public final KSerializer serializer() {
        return ZoomImage.Companion.serializer();
    }
}
