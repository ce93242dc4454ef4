/*
 * Defines the Settings destination as one serializable singleton route. Equality is by type alone,
 * and the fixed hashCode keeps equal instances hashing alike.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SettingsRoute extends NavRoute {
    public static final SettingsRoute INSTANCE = new SettingsRoute();

    /**
     * Built on the first serializer() call and cached; PUBLICATION mode may run the factory more
     * than once under a race but keeps one result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(24));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SettingsRoute;
    }

    @Override
    public int hashCode() {
        return 1334988587;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Settings";
    }
}
