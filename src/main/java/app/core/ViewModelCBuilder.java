/*
 * Collects what one view model's component needs and builds a ServiceModule from the app
 * component, the retained ComponentHolder and the handle given to savedStateHandle. The lifecycle
 * passed to viewModelLifecycle is dropped. If build runs before savedStateHandle, the handle
 * passed on is null. If savedStateHandle is called twice, the last handle is kept.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component (ServiceModule) for one view model's SavedStateHandle.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final AppComponent component;
    private final ComponentHolder parent;
    private SavedStateHandle savedStateHandle;

    public ViewModelCBuilder(AppComponent component, ComponentHolder parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
    }

    @Override
    public ViewModelComponent build() {
        return new ServiceModule(component, parent, savedStateHandle);
    }
}
