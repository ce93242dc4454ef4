/*
 * Entry-point component whose newStore builds a new MergedHelpers on each call from a dispatcher
 * lookup and the application context, the same construction as ServiceModule.newConfig. A null
 * context throws NullPointerException before anything is built.
 */
package app.core;

import app.di.CoreProviders;

import app.inject.StoreEntryPoint;

import app.support.MergedHelpers;

import android.content.Context;

import dagger.internal.Preconditions;

public final class StoreProvider implements dagger.hilt.internal.GeneratedComponent, StoreEntryPoint {
    public final AppComponent component;

    public StoreProvider(AppComponent component) {
        this.component = component;
    }

    public final MergedHelpers newStore() {
        Context context = this.component.contextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new MergedHelpers(CoreProviders.provideDispatcher(this.component.dispatcherModule), context);
    }
}
