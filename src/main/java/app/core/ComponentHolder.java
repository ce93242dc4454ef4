/*
 * Holds the activity-retained scope for one AppComponent. It hands out activity component builders
 * bound to itself and exposes a retained lifecycle object. That lifecycle comes from a
 * SingletonFactory with id 0 wrapped in DoubleCheck. The first getActivityRetainedLifecycle call
 * creates the RetainedLifecycleImpl, and later calls return that same instance.
 */
package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ComponentHolder implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ComponentHolder self = this;
    public final AppComponent component;
    public final Provider sessionFactory;

    public ComponentHolder(AppComponent component) {
        this.component = component;
        this.sessionFactory = DoubleCheck.provider(new SingletonFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a new builder. Passing this ties every activity component it builds to
        // this retained holder.
        return new ActivityCBuilder(component, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) sessionFactory.get();
    }
}
