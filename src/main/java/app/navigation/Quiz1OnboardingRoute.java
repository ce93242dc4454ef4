package app.navigation;

import serialization.a_2;
import serialization.e_2;

import http.DefaultProviderFactory;

import l7.l_2;
import l7.m_2;
import l7.n_2;

/**
 * Singleton route. Equality is by type, so any Quiz1OnboardingRoute equals INSTANCE, and the fixed
 * hashCode keeps that consistent with equals.
 */
@e_2
public final class Quiz1OnboardingRoute extends NavRoute {
    public static final Quiz1OnboardingRoute INSTANCE = new Quiz1OnboardingRoute();

    public static final Object $cachedSerializer$delegate = m_2.a(n_2.PUBLICATION, new DefaultProviderFactory(23));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Quiz1OnboardingRoute;
    }

    @Override
    public int hashCode() {
        return 1297499055;
    }

    public final a_2 serializer() {
        return (a_2) ((l_2) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Quiz1Onboarding";
    }
}
