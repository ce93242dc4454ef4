/*
 * Defines the Support destination as one serializable singleton route. Equality checks only the
 * type, and hashCode returns one constant so equal instances hash alike.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SupportRoute extends NavRoute {
    public static final SupportRoute INSTANCE = new SupportRoute();

    /**
     * Created on first use and then reused; under PUBLICATION, racing threads may each build one,
     * but a single value is kept.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(26));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SupportRoute;
    }

    @Override
    public int hashCode() {
        return 220228551;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Support";
    }
}
