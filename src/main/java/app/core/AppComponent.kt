package app.core

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.analytics.AnalyticsTracker
import app.bridge.BridgeHandler
import app.deeplink.DeepLinkResolver
import app.generation.GenerationTracker
import app.redesign.usecase.FreeGenerationsRepository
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
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.ktor.client.HttpClient
import kissmyapps.KissMyAppsSdk
import kissmyapps.KissMyAppsSdkImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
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

    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dataStore = PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("renvelio") }
    private val measurementClient = DoubleCheck.provider(Provider { c_2(application) })
    private val httpClient = DoubleCheck.provider(Provider { CoreProviders.provideHttpClient() })

    /** Amplitude (with session replay), Firebase Analytics, and both together. */
    private val amplitudeTracker = DoubleCheck.provider(Provider {
        AnalyticsTracker(application, application.getString(R.string.amplitude_api_key),
            SessionReplayOptions(true, 1.0, true, SessionReplayOptions.MaskLevel.MEDIUM))
    })
    private val firebaseTracker = DoubleCheck.provider(Provider { AnalyticsTracker() })
    @JvmField val analyticsProvider: Provider<AnalyticsTracker> = DoubleCheck.provider(Provider {
        AnalyticsTracker(listOf(amplitudeTracker.get(), firebaseTracker.get()))
    })

    @JvmField val preferenceStoreProvider: Provider<PreferenceStore> = DoubleCheck.provider(Provider { PreferenceStore(dataStore) })
    @JvmField val deepLinkResolverProvider: Provider<DeepLinkResolver> =
        DoubleCheck.provider(Provider { DeepLinkResolver(preferenceStoreProvider.get(), appScope) })
    @JvmField val sdkModule = SdkModule(DoubleCheck.provider(Provider {
        KissMyAppsSdkImpl(application, measurementClient.get(), amplitudeTracker.get(), firebaseTracker.get(),
            analyticsProvider.get(), deepLinkResolverProvider.get())
    }))
    @JvmField val userIdFetcherProvider: Provider<UserIdFetcher> = DoubleCheck.provider(Provider {
        UserIdFetcher(Dispatchers.IO, UserRepository(DeviceRegistrar(httpClient.get()), PreferenceKeys(dataStore)), sdkModule.sdk.get())
    })
    @JvmField val generationsRepositoryProvider: Provider<FreeGenerationsRepository> =
        DoubleCheck.provider(Provider { FreeGenerationsRepository(GenerationQuotaStore(dataStore)) })
    @JvmField val onboardingPreferencesProvider: Provider<OnboardingPreferences> =
        DoubleCheck.provider(Provider { OnboardingPreferences(preferenceStoreProvider.get()) })
    @JvmField val quizRepositoryProvider: Provider<Quiz1Repository> =
        DoubleCheck.provider(Provider { Quiz1Repository(preferenceStoreProvider.get()) })
    @JvmField val generationTrackerProvider: Provider<GenerationTracker> = DoubleCheck.provider(Provider { GenerationTracker() })
    @JvmField val reviewClientProvider: Provider<ReviewClient> = DoubleCheck.provider(Provider { ReviewClient(application) })
    private val database = DoubleCheck.provider(Provider { RenveLioDatabase.create(application) })
    @JvmField val redesignRepositoryProvider: Provider<RedesignRepository> = DoubleCheck.provider(Provider {
        RedesignRepository(BridgeHandler(httpClient.get()), database.get().recentDesignDao())
    })
    private val userStore = DoubleCheck.provider(Provider { UserStore(application) })

    fun measurementClient(): c_2 = measurementClient.get()

    fun userStore(): UserStore = userStore.get()

    /**
     * At the first start the device registers with the app's server once the SDK's launch
     * configuration is done.
     */
    fun start() {
        appScope.launch {
            sdkModule.sdk.get().awaitConfiguration()
            userIdFetcherProvider.get()(Unit)
        }
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)
}
