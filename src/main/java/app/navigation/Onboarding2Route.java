/*
 * Defines the second onboarding destination as one serializable singleton route. Every
 * Onboarding2Route is equal to every other, and the constant hashCode matches that equality.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Onboarding2Route extends NavRoute {
    public static final Onboarding2Route INSTANCE = new Onboarding2Route();

    /**
     * The serializer comes from DefaultProviderFactory(22) on first use and is cached; PUBLICATION
     * mode keeps a single winning value.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(22));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Onboarding2Route;
    }

    @Override
    public int hashCode() {
        return 23838063;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Onboarding2";
    }
}
