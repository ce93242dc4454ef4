/*
 * Each call to build creates a new ComponentHolder over the one AppComponent. The
 * SavedStateHandleHolder passed in is not kept, so the holder built does not depend on it.
 * AppComponent.retainedComponentBuilder makes a fresh builder on every call.
 */
package app.core;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component (ComponentHolder) for the application's component.
 */
public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent component;

    public ActivityRetainedCBuilder(AppComponent component) {
        this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        return new ComponentHolder(component);
    }
}
