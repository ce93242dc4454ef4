/*
 * Defines the FAQ navigation destination as one serializable singleton route. Every FaqRoute
 * equals every other, and hashCode returns a fixed constant, so equal values hash alike.
 */
package app.navigation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import http.DefaultProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class FaqRoute extends NavRoute {
    public static final FaqRoute INSTANCE = new FaqRoute();

    /**
     * Created on the first serializer() call and then reused; PUBLICATION mode lets racing threads
     * each run the factory, but only one result is kept.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultProviderFactory(20));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof FaqRoute;
    }

    @Override
    public int hashCode() {
        return 1706307342;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public String toString() {
        return "FAQ";
    }
}
