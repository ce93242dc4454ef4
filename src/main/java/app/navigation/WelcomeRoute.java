/*
 * Defines the Welcome destination as one serializable singleton route. Any WelcomeRoute equals any
 * other, with a fixed hashCode consistent with that rule.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class WelcomeRoute extends NavRoute {
    public static final WelcomeRoute INSTANCE = new WelcomeRoute();

    /**
     * The serializer is built lazily from DefaultProviderFactory(27) on first request; PUBLICATION
     * mode keeps just one result under concurrent calls.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(27));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof WelcomeRoute;
    }

    @Override
    public int hashCode() {
        return -986871974;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Welcome";
    }
}
