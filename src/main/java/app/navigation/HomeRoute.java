/*
 * Defines the Home navigation destination as one serializable singleton route. Equality is by type
 * alone and hashCode is a fixed constant, which keeps the two consistent.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class HomeRoute extends NavRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();

    /**
     * The serializer is built lazily on first request; PUBLICATION mode keeps one result even if
     * several threads race.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(21));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof HomeRoute;
    }

    @Override
    public int hashCode() {
        return 1356024807;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Home";
    }
}
