/*
 * Creates the app-wide objects and shares them. Each one sits behind a Provider that builds it on
 * the first get and returns that same instance afterwards. Providers call one another's get, so
 * asking for one object builds whatever it needs first. For example, the first get on
 * userIdFetcherProvider builds the HTTP client, the DataStore-backed keys and the SDK, and the SDK
 * in turn builds both trackers, the measurement client and the deep-link resolver. start runs at
 * launch to build the user store and begin the user-id fetch, and retainedComponentBuilder hands
 * this component on to each ComponentHolder.
 */
package app.core

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.analytics.AnalyticsSink
import app.analytics.AnalyticsTracker
import app.billing.BillingConnection
import app.billing.BillingManager
import app.billing.PurchasesStore
import app.bridge.BridgeHandler
import app.bridge.HttpClientFactory
import app.deeplink.DeepLinkResolver
import app.generation.GenerationTracker
import app.redesign.usecase.FreeGenerationsRepository
import app.redesign.usecase.GenerationDialogRepository
import app.redesign.usecase.OnboardingPreferences
import app.redesign.usecase.Quiz1Repository
import app.redesign.usecase.RedesignRepository
import app.redesign.usecase.UserRepository
import app.remodel.redesign.DeviceRegistrar
import app.remodel.redesign.GenerationQuotaStore
import app.remodel.redesign.PreferenceKeys
import app.remodel.redesign.PreferenceStore
import app.remodel2.UserIdFetcher
import app.review.ReviewClient
import app.storage.UserStore
import com.google.android.gms.internal.measurement.c_2
import common.DispatcherModule
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.Provider
import kissmyapps.KissMyAppsSdk
import kissmyapps.KissMyAppsSdkImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import pro.renvelio.android.R
import pro.renvelio.android.data.database.RenveLioDatabase
import replay.SessionReplayOptions

/**
 * The application's singleton component, as Hilt's code generation would write it (SingletonC):
 * it holds the app-wide objects that the view models' components (ServiceModule, BindingFactory)
 * read, and hands out the activity-retained components.
 */
class AppComponent(application: Application) :
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    class ContextModule(@JvmField val context: Context)

    /** Holds the KissMyApps SDK, which starts its launch configuration when it is built. */
    class SdkModule(@JvmField val sdk: Provider<KissMyAppsSdk>)

    @JvmField val contextModule = ContextModule(application)
    @JvmField val dispatcherModule = DispatcherModule()

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a failure inside start's
     * coroutine does not cancel the scope that DeepLinkResolver also holds.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * This is built at construction, outside single, because PreferenceStore, PreferenceKeys and
     * GenerationQuotaStore all wrap this one store. DataStore allows only one active instance per
     * file.
     */
    private val dataStore = PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("renvelio") }
    private val measurementClient = single { c_2(application) }
    private val httpClient = single { HttpClientFactory.create() }

    /** Amplitude (with session replay), Firebase Analytics, and both together. */
    private val amplitudeTracker = single {
        AnalyticsTracker(application, application.getString(R.string.amplitude_api_key),
            SessionReplayOptions(true, 1.0, true, SessionReplayOptions.MaskLevel.MEDIUM))
    }
    private val firebaseTracker = single { AnalyticsTracker() }
    private val analytics = single { AnalyticsTracker(listOf(amplitudeTracker.get(), firebaseTracker.get())) }

    @JvmField val preferenceStoreProvider: Provider<PreferenceStore> = single { PreferenceStore(dataStore) }
    @JvmField val deepLinkResolverProvider: Provider<DeepLinkResolver> =
        single { DeepLinkResolver(preferenceStoreProvider.get(), appScope) }
    /**
     * The SDK is built on its first get, from start or from userIdFetcherProvider. Its arguments
     * are evaluated left to right, so the measurement client, both trackers, the combined tracker
     * and the deep-link resolver are built before it.
     */
    @JvmField val sdkModule = SdkModule(single<KissMyAppsSdk> {
        KissMyAppsSdkImpl(application, measurementClient.get(), amplitudeTracker.get(), firebaseTracker.get(),
            analytics.get(), deepLinkResolverProvider.get())
    })
    @JvmField val userIdFetcherProvider: Provider<UserIdFetcher> = single {
        // The repository, the registrar and PreferenceKeys are made here rather than as shared
        // providers, so only this fetcher holds them. They reuse the shared HTTP client and
        // DataStore.
        UserIdFetcher(Dispatchers.IO, UserRepository(DeviceRegistrar(httpClient.get()), PreferenceKeys(dataStore)), sdkModule.sdk.get())
    }
    @JvmField val generationsRepositoryProvider: Provider<FreeGenerationsRepository> =
        single { FreeGenerationsRepository(GenerationQuotaStore(dataStore)) }
    @JvmField val dialogRepositoryProvider: Provider<GenerationDialogRepository> =
        single { GenerationDialogRepository(preferenceStoreProvider.get()) }
    @JvmField val onboardingPreferencesProvider: Provider<OnboardingPreferences> =
        single { OnboardingPreferences(preferenceStoreProvider.get()) }
    @JvmField val quizRepositoryProvider: Provider<Quiz1Repository> = single { Quiz1Repository(preferenceStoreProvider.get()) }
    @JvmField val generationTrackerProvider: Provider<GenerationTracker> = single { GenerationTracker() }
    @JvmField val reviewClientProvider: Provider<ReviewClient> = single { ReviewClient(application) }
    private val database = single { RenveLioDatabase.create(application) }
    @JvmField val redesignRepositoryProvider: Provider<RedesignRepository> = single {
        RedesignRepository(BridgeHandler(httpClient.get()), database.get().recentDesignDao())
    }
    /**
     * The BillingManager is handed out as a UserStore. It is built once, together with its
     * connection and purchases store, by start or by the first userStore() call, whichever comes
     * first.
     */
    private val userStore = single<UserStore> { BillingManager(BillingConnection(application), PurchasesStore(application)) }

    fun measurementClient(): c_2 = measurementClient.get()

    fun userStore(): UserStore = userStore.get()

    /** Where the view models send their analytics events: Amplitude and Firebase together. */
    fun appConfig(): AnalyticsSink = analytics.get()

    /**
     * Runs at the application's start: the purchases store connects on the main thread, and once
     * the SDK's launch configuration is done the device registers with the app's server.
     */
    fun start() {
        // The value is dropped because the call matters only for building the BillingManager now,
        // on the thread that calls start, before anything else asks for it.
        userStore.get()
        appScope.launch {
            // If this call throws, the fetch below never runs, and the supervisor job keeps that
            // failure inside this one coroutine.
            sdkModule.sdk.get().awaitConfiguration()
            // The fetcher's provider reuses the SDK that was built on the line above rather than
            // making a second one.
            userIdFetcherProvider.get()(Unit)
        }
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

    /** One instance, built on first use (what Dagger's DoubleCheck does for a singleton). */
    private fun <T> single(create: () -> T): Provider<T> {
        // Kotlin's lazy defaults to synchronized initialization, so two threads calling get at
        // once still build one instance. If create throws, nothing is stored and the next get
        // tries again.
        val instance by lazy(create)
        return Provider { instance }
    }
}
