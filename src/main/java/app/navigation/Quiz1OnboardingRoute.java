/*
 * Defines the first quiz onboarding destination as one serializable singleton route. Equality is
 * by type alone, so any instance matches, and hashCode is a fixed constant to stay consistent.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class Quiz1OnboardingRoute extends NavRoute {
    public static final Quiz1OnboardingRoute INSTANCE = new Quiz1OnboardingRoute();

    /**
     * Created lazily on the first serializer() call and reused afterwards; under PUBLICATION,
     * concurrent first calls keep only one result.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(23));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Quiz1OnboardingRoute;
    }

    @Override
    public int hashCode() {
        return 1297499055;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Quiz1Onboarding";
    }
}
