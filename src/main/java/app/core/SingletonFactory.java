package app.core;

import app.layout.ModuleBinding;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import app.design.screen.StyleScreenKt;

// Provides the object selected by id.
public final class SingletonFactory implements z6.c_2 {
    public final int id;

    public SingletonFactory() {
        // With id 0, get() builds a new v6.h_2 on every call.
        this.id = 0;
    }

    public SingletonFactory(ModuleBinding moduleBinding, int i) {
        this.id = i;
    }

    @Override
    public final Object get() {
        // Ids 1 and 2 and every other value, negatives included, return the shared getInstance()
        // objects; anything beyond 2 gets SessionManager.
        switch (this.id) {
            case 0:
                return new v6.h_2();
            case 1:
                K5.a_2 instance = K5.a_2.e();
                StyleScreenKt.checkProvidesNotNull(instance);
                return instance;
            case 2:
                RemoteConfigManager instance2 = RemoteConfigManager.getInstance();
                StyleScreenKt.checkProvidesNotNull(instance2);
                return instance2;
            default:
                SessionManager instance3 = SessionManager.getInstance();
                StyleScreenKt.checkProvidesNotNull(instance3);
                return instance3;
        }
    }
}
