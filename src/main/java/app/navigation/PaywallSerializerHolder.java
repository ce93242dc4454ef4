package app.navigation;

import serialization.a_2;

/**
 * Always returns the one shared PaywallSerializer instance and never builds another.
 */
public final class PaywallSerializerHolder {
    public final a_2 serializer() {
        return PaywallSerializer.INSTANCE;
    }
}
