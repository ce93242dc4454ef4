/*
 * Defines the Splash destination as one serializable singleton route. Every SplashRoute equals
 * every other, and the fixed hashCode agrees with that equality.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class SplashRoute extends NavRoute {
    public static final SplashRoute INSTANCE = new SplashRoute();

    /**
     * The serializer is produced lazily by DefaultProviderFactory(25) and reused; PUBLICATION
     * keeps the first published value if threads race.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(25));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SplashRoute;
    }

    @Override
    public int hashCode() {
        return 2080563055;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Splash";
    }
}
