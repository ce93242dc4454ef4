/*
 * Activity-scoped component that injects MainActivity and supplies Hilt's view model factory
 * pieces. getHiltInternalFactoryFactory pairs the class names from getViewModelKeys with a new
 * ViewModelCBuilder. Those names are the same ones ServiceModule.getHiltViewModelMap maps to
 * BindingFactory providers, so an entry added here has to be added there too.
 */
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
        // Builds a fresh ViewModelCBuilder on each call, bound to the same application component
        // and retained holder as getViewModelComponentBuilder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(component, parent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelCBuilder(component, parent);
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // Each injection assigns a new ActivityDependency wrapping the given activity, replacing
        // any earlier one.
        activity.activityDependency = new ActivityDependency(activity);
    }

    // Class names of the view models this component can create.
    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 19 matches the number of entries added below; the count must change whenever an entry is
        // added or removed.
        // Sized up front for the 19 entries, the same count as the ids 0–18 that ServiceModule
        // wires up.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(19);
        // Every value is TRUE, so only the set of keys carries information.
        Boolean valueOf = Boolean.TRUE;
        builder.put("style.StyleSelection", valueOf);
        builder.put("exterior.ExteriorRedesignViewModel", valueOf);
        builder.put("app.foreground.GenerationViewModel", valueOf);
        builder.put("app.ui.events.HomeViewModel", valueOf);
        builder.put("app.remodel.ui2.InspireCardViewModel", valueOf);
        builder.put("app.inspire.InspireViewModel", valueOf);
        builder.put("app.photoui.InstantRemodelViewModel", valueOf);
        builder.put("styles.MainViewModel", valueOf);
        builder.put("app.mainui.MainViewModel", valueOf);
        builder.put("Aa.i", valueOf);
        builder.put("paywall.PaywallViewModel", valueOf);
        builder.put("app.remodel.screen.QuizOnboardingViewModel", valueOf);
        builder.put("za.l_2", valueOf);
        builder.put("app.remodel.ui.ReplaceViewModel", valueOf);
        builder.put("app.remodel.ResultImageViewModel", valueOf);
        builder.put("app.ui.result.ResultViewModel", valueOf);
        builder.put("app.review.ReviewViewModel", valueOf);
        builder.put("onboarding.OnboardingViewModel", valueOf);
        builder.put("zoom.ZoomImageViewModel", valueOf);
        // buildOrThrow throws IllegalArgumentException if a name was put twice, so a duplicated
        // entry fails here instead of being dropped.
        ImmutableMap<String, Boolean> map = builder.buildOrThrow();
        // Wraps the string-keyed map so it can be queried with Class keys, matched by class name.
        return LazyClassKeyMap.of(map);
    }
}
