package app.core;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import injection.ActivityDependency;

import java.util.Map;

import pro.renvelio.android.ui.MainActivity;

public final class FlagsProvider implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent, app.mainui.ActivityInjector {
    public final AppComponent component;
    public final ComponentHolder parent;

    public FlagsProvider(AppComponent component, ComponentHolder parent) {
        this.component = component;
        this.parent = parent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(component, parent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(component, parent);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        activity.activityDependency = new ActivityDependency();
    }

    // Class names of the view models this component can create.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 19 matches the number of entries added below; the count must change whenever an entry is
        // added or removed.
        // Sized up front for the 19 entries, the same count as the ids 0–18 that ServiceModule
        // wires up.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(19);
        Boolean valueOf = Boolean.TRUE;
        builder.put("pa.j", valueOf);
        builder.put("sa.A", valueOf);
        builder.put("ta.u", valueOf);
        builder.put("ua.I", valueOf);
        builder.put("Qa.t", valueOf);
        builder.put("va.c", valueOf);
        builder.put("wa.S", valueOf);
        builder.put("ya.d", valueOf);
        builder.put("ka.i", valueOf);
        builder.put("Aa.i", valueOf);
        builder.put("Fa.Z", valueOf);
        builder.put("Ca.o", valueOf);
        builder.put("za.l", valueOf);
        builder.put("Pa.J", valueOf);
        builder.put("Ra.M", valueOf);
        builder.put("Ua.g", valueOf);
        builder.put("ab.f", valueOf);
        builder.put("Za.f", valueOf);
        builder.put("Wa.h", valueOf);
        // Every entry maps to TRUE, so membership is all this map carries.
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        return LazyClassKeyMap.of(map);
    }
}
