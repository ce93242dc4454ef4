/*
 * Returns one of four objects chosen by the id set at construction. Id 0 yields a
 * RetainedLifecycleImpl; 1 and 2 return the Firebase Performance ConfigResolver and
 * RemoteConfigManager singletons. Every other id, including negatives, returns the SessionManager
 * instance. A caller that wants one lifecycle per scope wraps the factory, as ComponentHolder does
 * with DoubleCheck.
 */
package app.core;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.injection.modules.FirebasePerformanceModule;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

// Provides the object selected by id.
public final class SingletonFactory implements Provider {
    public final int id;

    public SingletonFactory() {
        // With id 0, get() builds a new RetainedLifecycleImpl on every call.
        this.id = 0;
    }

    public SingletonFactory(FirebasePerformanceModule moduleBinding, int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new RetainedLifecycleImpl();
            case 1:
                ConfigResolver instance = ConfigResolver.getInstance();
                // Throws NullPointerException if getInstance returned null, so the caller never
                // receives null.
                Preconditions.checkNotNullFromProvides(instance);
                return instance;
            case 2:
                RemoteConfigManager instance2 = RemoteConfigManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance2);
                return instance2;
            default:
                SessionManager instance3 = SessionManager.getInstance();
                Preconditions.checkNotNullFromProvides(instance3);
                return instance3;
        }
    }
}
