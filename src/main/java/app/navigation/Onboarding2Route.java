package app.navigation;

import serialization.a_2;
import serialization.e_2;

import http.DefaultProviderFactory;

import l7.l_2;
import l7.m_2;
import l7.n_2;

/**
 * Singleton route. Equality is by type, so any Onboarding2Route equals INSTANCE, and the fixed
 * hashCode keeps that consistent.
 */
@e_2
public final class Onboarding2Route extends NavRoute {
    public static final Onboarding2Route INSTANCE = new Onboarding2Route();

    public static final Object $cachedSerializer$delegate = m_2.a(n_2.PUBLICATION, new DefaultProviderFactory(22));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof Onboarding2Route;
    }

    @Override
    public int hashCode() {
        return 23838063;
    }

    public final a_2 serializer() {
        return (a_2) ((l_2) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "Onboarding2";
    }
}
