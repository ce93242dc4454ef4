package app.navigation;

import kotlinx.serialization.KSerializer;

/**
 * Always returns the one shared PaywallSerializer instance and never builds another.
 */
public final class PaywallSerializerHolder {
    public final KSerializer serializer() {
        return Paywall.Companion.serializer();
    }
}
