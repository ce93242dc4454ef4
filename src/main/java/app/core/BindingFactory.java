/*
 * Builds a new view model on each call to get(), picking which one by the integer id fixed at
 * construction. Ids 0 through 18 each map to one view model class, and any other id throws
 * AssertionError. Each factory holds the application-wide AppComponent and the ServiceModule that
 * created it. Dependencies come either from providers on those components or from ServiceModule's
 * new… helpers, which build a fresh object on every call. Nothing is cached here, so every get()
 * makes a new view model and new helper objects, while provider results are whatever those
 * providers hand out.
 */
package app.core;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsTracker;

import app.analytics.AnalyticsSink;

import app.continuation.TaggedHolder;

import kotlinx.coroutines.CoroutineDispatcher;

import app.deeplink.DeepLinkResolver;

import app.di.CoreProviders;

import app.freegenerations.FreeGenerationsLoader;



import app.redesign.DeleteDesignUseCase;
import app.redesign.InsertDesignUseCase;
import app.redesign.SaveToGalleryUseCase;

import app.redesign.usecase.FreeGenerationsRepository;
import app.redesign.usecase.OnboardingPreferences;
import app.redesign.usecase.Quiz1Repository;
import app.redesign.usecase.RedesignRepository;


import app.remodel2.GetGenerationTypeUseCase;
import app.remodel2.ImageSourceProcessor;
import app.remodel2.MarkGenerationDialogShown;
import app.remodel2.RatedAppStore;
import app.remodel2.RemodelRepository;
import app.remodel2.RemodelRequestFactory;


import app.settings.SettingsAction;

import app.startup.Quiz1Checker;
import app.startup.StartDestinationResolver;

import app.support.MergedHelpers;

import common.DispatcherModule;
import app.watermark.WatermarkProcessor;

import kissmyapps.KissMyAppsSdk;

import onboarding2.OnboardingUseCase;

import dagger.internal.Preconditions;

import samples.GetOneSamplesListUseCase;
import samples.GetTwoSamplesListUseCase;

// Provides the view model selected by id.
public final class BindingFactory implements dagger.internal.Provider {
    /**
     * Application-level component, used directly by some branches for the context, appConfig, the
     * generation tracker, the review client and one repository. Other branches reach an
     * AppComponent through module.component instead.
     */
    public final AppComponent component;
    /**
     * Picks the branch in get(). ServiceModule assigns 0 to 18 in the same order in which it
     * registers the factories by class name.
     */
    public final int id;
    /**
     * View-model-scoped module that owns this factory. It supplies the SavedStateHandle and the
     * new… builders used in most branches.
     */
    public final ServiceModule module;

    public BindingFactory(AppComponent appComponent, ServiceModule serviceModule, int i) {
        this.component = appComponent;
        this.module = serviceModule;
        this.id = i;
    }

    @Override
    public final Object get() {
        AppComponent appComponent = this.component;
        ServiceModule serviceModule = this.module;
        int i = this.id;
        // Ids must stay aligned with ServiceModule, which pairs each id with a field and keys that
        // field by class name. For example, id 2 is taskBinding, registered under
        // app.foreground.GenerationViewModel, and case 2 builds that class.
        switch (i) {
            case 0:
                return new style.StyleSelection(serviceModule.lifecycle);
            case 1:
                // Each serviceModule.new… call yields a separate instance. This view model
                // therefore gets two FreeGenerationsLoader objects, with trailing arguments 0 and
                // 2, and two MarkGenerationDialogShown objects, with 0 and 1.
                return new exterior.ExteriorRedesignViewModel(serviceModule.lifecycle, serviceModule.newNetworkClient(), serviceModule.newExecutor(), serviceModule.newTaskSource(), serviceModule.newRetryExecutor(), serviceModule.newFetcher(), serviceModule.newFallbackFetcher());
            case 2:
                {
                    SavedStateHandle lifecycle = serviceModule.lifecycle;
                    Context context = appComponent.contextModule.context;
                    // checkNotNullFromProvides throws NullPointerException if the context module
                    // holds null, so a missing context fails here, before any view model is built.
                    Preconditions.checkNotNullFromProvides(context);
                    AnalyticsSink config = appComponent.appConfig();
                    MergedHelpers helpers = serviceModule.newConfig();
                    // From here on, dependencies come through the module's own component reference
                    // rather than through appComponent.
                    AppComponent moduleComponent = serviceModule.component;
                    CoroutineDispatcher dispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    Context requestContext = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(requestContext);
                    // The request factory, both repositories and the loader each get their own
                    // MergedHelpers, dispatcher lookup and context check. They share only what the
                    // component providers return.
                    RemodelRequestFactory requestFactory = new RemodelRequestFactory(helpers, dispatcher, requestContext, moduleComponent.redesignRepositoryProvider.get(), moduleComponent.userIdFetcherProvider.get(), new GetGenerationTypeUseCase(moduleComponent.measurementClient(), 1));
                    MergedHelpers repositoryHelpers = serviceModule.newConfig();
                    CoroutineDispatcher repositoryDispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    Context repositoryContext = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(repositoryContext);
                    // This repository and secondRepository are built identically except for the
                    // trailing argument: 0 here, 1 for the second.
                    RemodelRepository repository = new RemodelRepository(repositoryHelpers, repositoryDispatcher, repositoryContext, moduleComponent.redesignRepositoryProvider.get(), moduleComponent.userIdFetcherProvider.get(), 0);
                    // Trailing argument 0 here, while the GetGenerationTypeUseCase inside
                    // requestFactory gets 1.
                    GetGenerationTypeUseCase generationType = new GetGenerationTypeUseCase(moduleComponent.measurementClient(), 0);
                    // Trailing argument 3, a value neither newExecutor (0) nor newRetryExecutor
                    // (2) uses.
                    FreeGenerationsLoader loader = new FreeGenerationsLoader(moduleComponent.generationsRepositoryProvider.get(), CoreProviders.provideDispatcher(moduleComponent.dispatcherModule), 3);
                    TaggedHolder taskSource = serviceModule.newTaskSource();
                    MergedHelpers secondHelpers = serviceModule.newConfig();
                    CoroutineDispatcher secondDispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    Context secondContext = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(secondContext);
                    RemodelRepository secondRepository = new RemodelRepository(secondHelpers, secondDispatcher, secondContext, moduleComponent.redesignRepositoryProvider.get(), moduleComponent.userIdFetcherProvider.get(), 1);
                    return new app.foreground.GenerationViewModel(lifecycle, context, config, requestFactory, repository, generationType, loader, taskSource, secondRepository);
                }
            case 3:
                {
                    TaggedHolder taskSource = serviceModule.newTaskSource();
                    // Two loaders over the same generations repository provider: newExecutor
                    // passes 0 and newRetryExecutor passes 2.
                    FreeGenerationsLoader executor = serviceModule.newExecutor();
                    FreeGenerationsLoader retryExecutor = serviceModule.newRetryExecutor();
                    Context context = appComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    return new app.ui.events.HomeViewModel(taskSource, executor, retryExecutor, context);
                }
            case 4:
                {
                    SavedStateHandle lifecycle = serviceModule.lifecycle;
                    AppComponent moduleComponent = serviceModule.component;
                    CoroutineDispatcher dispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    Context context = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    // Uses the two-argument (dispatcher, context) constructor, unlike
                    // newNetworkClient and case 14, which pass a third dependency.
                    ImageSourceProcessor processor = new ImageSourceProcessor(dispatcher, context);
                    CoroutineDispatcher saveDispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    Context saveContext = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(saveContext);
                    // Trailing argument 1. Case 14 builds one SaveToGalleryUseCase with 0 and
                    // another from an image processor.
                    SaveToGalleryUseCase saveToGallery = new SaveToGalleryUseCase(saveDispatcher, saveContext, 1);
                    return new app.remodel.ui2.InspireCardViewModel(lifecycle, processor, saveToGallery);
                }
            case 5:
                // The list use case takes no injected dependencies, so it is constructed directly.
                return new app.inspire.InspireViewModel(new usecase.GetInspireListUseCase());
            case 6:
                // Same helper set as cases 1 and 13, plus the application's generation tracker
                // inserted as the third argument.
                return new app.photoui.InstantRemodelViewModel(serviceModule.lifecycle, serviceModule.newNetworkClient(), appComponent.generationTrackerProvider.get(), serviceModule.newExecutor(), serviceModule.newTaskSource(), serviceModule.newRetryExecutor(), serviceModule.newFetcher(), serviceModule.newFallbackFetcher());
            case 7:
                return new styles.MainViewModel(new GetOneSamplesListUseCase(), new GetTwoSamplesListUseCase(1));
            case 8:
                {
                    // Assembles a StartDestinationResolver from the SDK client, onboarding and
                    // quiz checks, the measurement client, a loader with trailing 1 and the
                    // context. Each use case gets its own dispatcher lookup.
                    AppComponent moduleComponent = serviceModule.component;
                    KissMyAppsSdk sdkClient = CoreProviders.provideSdkClient(moduleComponent.sdkModule);
                    OnboardingPreferences preferences = moduleComponent.onboardingPreferencesProvider.get();
                    DispatcherModule dispatcherModule = moduleComponent.dispatcherModule;
                    OnboardingUseCase onboarding = new OnboardingUseCase(preferences, CoreProviders.provideDispatcher(dispatcherModule), 0);
                    Quiz1Repository quizRepository = moduleComponent.quizRepositoryProvider.get();
                    Quiz1Checker quizChecker = new Quiz1Checker(quizRepository, CoreProviders.provideDispatcher(dispatcherModule), 0);
                    com.google.android.gms.internal.measurement.c_2 measurement = moduleComponent.measurementClient();
                    FreeGenerationsRepository generations = moduleComponent.generationsRepositoryProvider.get();
                    FreeGenerationsLoader loader = new FreeGenerationsLoader(generations, CoreProviders.provideDispatcher(dispatcherModule), 1);
                    Context context = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    StartDestinationResolver resolver = new StartDestinationResolver(sdkClient, onboarding, quizChecker, measurement, loader, context, CoreProviders.provideDispatcher(dispatcherModule));
                    TaggedHolder taskSource = serviceModule.newTaskSource();
                    // The repository handed straight to the view model comes from appComponent,
                    // while the loader's repository came from the module's component.
                    FreeGenerationsRepository repository = appComponent.generationsRepositoryProvider.get();
                    return new app.mainui.MainViewModel(resolver, taskSource, repository);
                }
            case 9:
                // OnboardingUseCase with trailing 1, the same construction as case 17. Case 8 uses
                // 0.
                return new Aa.i(new OnboardingUseCase(serviceModule.component.onboardingPreferencesProvider.get(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule), 1));
            case 10:
                // Three SettingsAction objects. The first uses a (dispatcher, store) constructor;
                // the other two use (store, dispatcher, n) with 1 and 2. The deep-link provider
                // result is cast to DeepLinkResolver, so any other type from that provider throws
                // ClassCastException here.
                return new paywall.PaywallViewModel(new paywall.PaywallTypeResolver(serviceModule.component.measurementClient(), (DeepLinkResolver) serviceModule.component.deepLinkResolverProvider.get()), new SettingsAction(CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule), serviceModule.component.userStore()), new SettingsAction(serviceModule.component.userStore(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule), 1), new SettingsAction(serviceModule.component.userStore(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule), 2), serviceModule.lifecycle, appComponent.appConfig());
            case 11:
                // Quiz1Checker with trailing 1. Case 8 builds it with 0.
                return new app.remodel.screen.QuizOnboardingViewModel(new Quiz1Checker(serviceModule.component.quizRepositoryProvider.get(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule), 1));
            case 12:
                // TaggedHolder is built here with (repository, dispatcher), not the (dispatcher,
                // store) form that newTaskSource uses. The two use cases get the repository from
                // separate provider calls.
                return new za.l_2(new TaggedHolder(serviceModule.component.redesignRepositoryProvider.get(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule)), new DeleteDesignUseCase(serviceModule.component.redesignRepositoryProvider.get(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule)));
            case 13:
                // Same argument list as case 1.
                return new app.remodel.ui.ReplaceViewModel(serviceModule.lifecycle, serviceModule.newNetworkClient(), serviceModule.newExecutor(), serviceModule.newTaskSource(), serviceModule.newRetryExecutor(), serviceModule.newFetcher(), serviceModule.newFallbackFetcher());
            case 14:
                {
                    // Builds the save, insert, rating-flag and watermark chain for this view
                    // model. Each collaborator gets its own dispatcher lookup from the dispatcher
                    // module.
                    SavedStateHandle lifecycle = serviceModule.lifecycle;
                    AppComponent moduleComponent = serviceModule.component;
                    CoroutineDispatcher dispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    Context context = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(context);
                    SaveToGalleryUseCase saveToGallery = new SaveToGalleryUseCase(dispatcher, context, 0);
                    CoroutineDispatcher insertDispatcher = CoreProviders.provideDispatcher(moduleComponent.dispatcherModule);
                    RedesignRepository insertRepository = moduleComponent.redesignRepositoryProvider.get();
                    // Two InsertDesignUseCase objects over the same repository provider, built
                    // through constructors whose argument order is swapped.
                    InsertDesignUseCase insertDesign = new InsertDesignUseCase(insertDispatcher, insertRepository);
                    InsertDesignUseCase repositoryInsertDesign = new InsertDesignUseCase(moduleComponent.redesignRepositoryProvider.get(), CoreProviders.provideDispatcher(moduleComponent.dispatcherModule));
                    // Two RatedAppStore objects over the preference store, with trailing 1 and 0
                    // respectively.
                    RatedAppStore ratedFlagStore = new RatedAppStore(moduleComponent.preferenceStoreProvider.get(), CoreProviders.provideDispatcher(moduleComponent.dispatcherModule), 1);
                    RatedAppStore ratedAppStore = new RatedAppStore(moduleComponent.preferenceStoreProvider.get(), CoreProviders.provideDispatcher(moduleComponent.dispatcherModule), 0);
                    Context processorContext = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(processorContext);
                    DispatcherModule dispatcherModule = moduleComponent.dispatcherModule;
                    CoroutineDispatcher processorDispatcher = CoreProviders.provideDispatcher(dispatcherModule);
                    Context watermarkContext = moduleComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(watermarkContext);
                    // WatermarkProcessor, built with 5, feeds a three-argument
                    // ImageSourceProcessor. That processor feeds a second SaveToGalleryUseCase,
                    // separate from the plain saveToGallery above.
                    WatermarkProcessor watermark = new WatermarkProcessor(watermarkContext, 5);
                    ImageSourceProcessor processor = new ImageSourceProcessor(processorContext, processorDispatcher, watermark);
                    SaveToGalleryUseCase saveProcessed = new SaveToGalleryUseCase(processor, CoreProviders.provideDispatcher(dispatcherModule));
                    TaggedHolder taskSource = serviceModule.newTaskSource();
                    FreeGenerationsLoader retryExecutor = serviceModule.newRetryExecutor();
                    MarkGenerationDialogShown fallbackFetcher = serviceModule.newFallbackFetcher();
                    MarkGenerationDialogShown fetcher = serviceModule.newFetcher();
                    FreeGenerationsLoader executor = serviceModule.newExecutor();
                    // Trailing argument 2, while case 2 and newNetworkClient use 0 and 1.
                    GetGenerationTypeUseCase generationType = new GetGenerationTypeUseCase(moduleComponent.measurementClient(), 2);
                    // The final context comes from appComponent, not moduleComponent, and is
                    // null-checked separately.
                    Context appContext = appComponent.contextModule.context;
                    Preconditions.checkNotNullFromProvides(appContext);
                    return new app.remodel.ResultImageViewModel(lifecycle, saveToGallery, insertDesign, repositoryInsertDesign, ratedFlagStore, ratedAppStore, saveProcessed, taskSource, retryExecutor, fallbackFetcher, fetcher, executor, generationType, appContext);
                }
            case 15:
                return new app.ui.result.ResultViewModel(serviceModule.lifecycle);
            case 16:
                return new app.review.ReviewViewModel(appComponent.reviewClientProvider.get());
            case 17:
                // Passes field i of the measurement client as it stands, not the client itself.
                return new onboarding.OnboardingViewModel(new OnboardingUseCase(serviceModule.component.onboardingPreferencesProvider.get(), CoreProviders.provideDispatcher(serviceModule.component.dispatcherModule), 1), appComponent.measurementClient().i);
            case 18:
                return new zoom.ZoomImageViewModel(serviceModule.lifecycle);
            default:
                // Reached only for an id outside 0 to 18. The error carries that id.
                throw new AssertionError(i);
        }
    }
}
