/*
 * Each call to build creates a new FlagsProvider from the app component and the ComponentHolder
 * given at construction. The activity passed to activity is not kept, so every component built
 * here depends on those two objects alone.
 */
package app.core;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the activity component (FlagsProvider) inside an activity-retained component.
 */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    private final AppComponent component;
    private final ComponentHolder parent;

    public ActivityCBuilder(AppComponent component, ComponentHolder parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new FlagsProvider(component, parent);
    }
}
