/*
 * Per-view-model component built from the application component and one view model's
 * SavedStateHandle. The constructor creates 19 BindingFactory objects with ids 0 to 18, each
 * pointing back to this module, and getHiltViewModelMap exposes them by view model class name.
 * BindingFactory.get then calls back into this module for the handle and the new… helpers. Each
 * helper builds a new object on every call from component providers and a dispatcher lookup, so
 * the view models built through these helpers never share the helper instances.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.continuation.TaggedHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import app.di.CoreProviders;

import app.freegenerations.FreeGenerationsLoader;


import app.remodel2.GetGenerationTypeUseCase;
import app.remodel2.ImageSourceProcessor;
import app.remodel2.MarkGenerationDialogShown;

import app.storage.UserStore;

import app.support.MergedHelpers;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class ServiceModule implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * What each field produces is set by its id, not its name. For example, fetcherBinding has id
     * 0 and yields style.StyleSelection, and serviceBinding has id 18 and yields
     * zoom.ZoomImageViewModel.
     */
    public final BindingFactory bridgeBinding;
    public final BindingFactory cacheBinding;
    public final BindingFactory clientBinding;
    public final AppComponent component;
    public final BindingFactory configBinding;
    public final BindingFactory dispatcherBinding;
    public final BindingFactory fetcherBinding;
    public final BindingFactory flagsBinding;
    public final BindingFactory limitBinding;
    public final BindingFactory loaderBinding;
    public final BindingFactory logBinding;
    public final BindingFactory monitorBinding;
    /**
     * SavedStateHandle of the view model being created. BindingFactory passes it to every view
     * model that takes saved state.
     */
    public final SavedStateHandle lifecycle;
    public final BindingFactory parserBinding;
    public final BindingFactory reporterBinding;
    public final BindingFactory retryBinding;
    public final BindingFactory scheduleBinding;
    public final BindingFactory serviceBinding;
    public final BindingFactory sessionBinding;
    public final BindingFactory taskBinding;
    public final BindingFactory timerBinding;

    /**
     * Each factory only stores this module during construction. Its get() calls back into the
     * module later.
     */
    public ServiceModule(AppComponent component, ComponentHolder holder, SavedStateHandle lifecycle) {
        this.component = component;
        this.lifecycle = lifecycle;
        // Ids run 0 to 18 in the same order as the class-name entries in getHiltViewModelMap.
        int id = 0;
        this.fetcherBinding = new BindingFactory(component, this, id);
        this.retryBinding = new BindingFactory(component, this, 1);
        this.taskBinding = new BindingFactory(component, this, 2);
        this.dispatcherBinding = new BindingFactory(component, this, 3);
        this.clientBinding = new BindingFactory(component, this, 4);
        this.cacheBinding = new BindingFactory(component, this, 5);
        this.sessionBinding = new BindingFactory(component, this, 6);
        this.flagsBinding = new BindingFactory(component, this, 7);
        this.configBinding = new BindingFactory(component, this, 8);
        this.limitBinding = new BindingFactory(component, this, 9);
        this.scheduleBinding = new BindingFactory(component, this, 10);
        this.reporterBinding = new BindingFactory(component, this, 11);
        this.bridgeBinding = new BindingFactory(component, this, 12);
        this.monitorBinding = new BindingFactory(component, this, 13);
        this.logBinding = new BindingFactory(component, this, 14);
        this.timerBinding = new BindingFactory(component, this, 15);
        this.parserBinding = new BindingFactory(component, this, 16);
        this.loaderBinding = new BindingFactory(component, this, 17);
        this.serviceBinding = new BindingFactory(component, this, 18);
    }

    // The view models by class name, the same names as FlagsProvider.getViewModelKeys.
    @Override
    public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Each class name is paired with the factory whose id selects that class in
        // BindingFactory.get. Changing an id or a pairing in only one place would hand out the
        // wrong view model for a key.
        ImmutableMap.Builder<String, Provider<androidx.lifecycle.ViewModel>> builder = ImmutableMap.builderWithExpectedSize(19);
        // The raw cast is unchecked. It relies on each factory's branch returning the class named
        // by its key.
        builder.put("style.StyleSelection", (Provider) fetcherBinding);
        builder.put("exterior.ExteriorRedesignViewModel", (Provider) retryBinding);
        builder.put("app.foreground.GenerationViewModel", (Provider) taskBinding);
        builder.put("app.ui.events.HomeViewModel", (Provider) dispatcherBinding);
        builder.put("app.remodel.ui2.InspireCardViewModel", (Provider) clientBinding);
        builder.put("app.inspire.InspireViewModel", (Provider) cacheBinding);
        builder.put("app.photoui.InstantRemodelViewModel", (Provider) sessionBinding);
        builder.put("styles.MainViewModel", (Provider) flagsBinding);
        builder.put("app.mainui.MainViewModel", (Provider) configBinding);
        builder.put("Aa.i", (Provider) limitBinding);
        builder.put("paywall.PaywallViewModel", (Provider) scheduleBinding);
        builder.put("app.remodel.screen.QuizOnboardingViewModel", (Provider) reporterBinding);
        builder.put("za.l_2", (Provider) bridgeBinding);
        builder.put("app.remodel.ui.ReplaceViewModel", (Provider) monitorBinding);
        builder.put("app.remodel.ResultImageViewModel", (Provider) logBinding);
        builder.put("app.ui.result.ResultViewModel", (Provider) timerBinding);
        builder.put("app.review.ReviewViewModel", (Provider) parserBinding);
        builder.put("onboarding.OnboardingViewModel", (Provider) loaderBinding);
        builder.put("zoom.ZoomImageViewModel", (Provider) serviceBinding);
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Always empty: no view model here is registered for assisted creation.
        return Collections.emptyMap();
    }

    /**
     * Returns a new MergedHelpers per call, built from a dispatcher lookup and the application
     * context. It throws NullPointerException if the context is null.
     */
    public final MergedHelpers newConfig() {
        Context context = this.component.contextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new MergedHelpers(CoreProviders.provideDispatcher(this.component.dispatcherModule), context);
    }

    /**
     * Loader over the generations repository with trailing argument 0. newRetryExecutor is
     * identical except that it passes 2.
     */
    public final FreeGenerationsLoader newExecutor() {
        return new FreeGenerationsLoader(this.component.generationsRepositoryProvider.get(), CoreProviders.provideDispatcher(this.component.dispatcherModule), 0);
    }

    /**
     * Trailing argument 0. newFallbackFetcher uses the same repository provider with 1.
     */
    public final MarkGenerationDialogShown newFetcher() {
        return new MarkGenerationDialogShown(this.component.dialogRepositoryProvider.get(), CoreProviders.provideDispatcher(this.component.dispatcherModule), 0);
    }

    public final FreeGenerationsLoader newRetryExecutor() {
        return new FreeGenerationsLoader(this.component.generationsRepositoryProvider.get(), CoreProviders.provideDispatcher(this.component.dispatcherModule), 2);
    }

    /**
     * Builds TaggedHolder with the dispatcher first and the user store second.
     */
    public final TaggedHolder newTaskSource() {
        UserStore store = this.component.userStore();
        CoroutineDispatcher dispatcher = CoreProviders.provideDispatcher(this.component.dispatcherModule);
        return new TaggedHolder(dispatcher, store);
    }

    /**
     * Three-argument ImageSourceProcessor whose third part is a GetGenerationTypeUseCase with
     * trailing 1.
     */
    public final ImageSourceProcessor newNetworkClient() {
        Context context = this.component.contextModule.context;
        Preconditions.checkNotNullFromProvides(context);
        return new ImageSourceProcessor(context, CoreProviders.provideDispatcher(this.component.dispatcherModule), new GetGenerationTypeUseCase(this.component.measurementClient(), 1));
    }

    public final MarkGenerationDialogShown newFallbackFetcher() {
        return new MarkGenerationDialogShown(this.component.dialogRepositoryProvider.get(), CoreProviders.provideDispatcher(this.component.dispatcherModule), 1);
    }
}
