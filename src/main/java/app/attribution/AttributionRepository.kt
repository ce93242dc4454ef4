package app.attribution

import app.analytics.AnalyticsTracker
import android.content.Context
import appsflyer.AppsFlyerAnalytics
import attributiondata.AttributionCallback
import attribution.AttributionData
import com.amplitude.core.Amplitude
import com.google.android.gms.internal.measurement.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import app.remodel2.AppDependencies
import data.StartupDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import preferences.PreferencesDataStore
import purchases.Purchases
import kotlin.time.measureTimedValue

/**
 * Aggregates startup attribution data from analytics SDKs under a dedicated coroutine scope.
 *
 * On creation the AppsFlyer ID is set as user ID in Amplitude and Firebase Analytics.
 *
 * @property applicationContext Application-scoped context.
 * @property purchases Purchases manager used to resolve the store country.
 * @property firebaseAnalytics Firebase analytics tracker.
 * @property appUpdateManager App update manager.
 * @property firebaseRemoteConfig Firebase Remote Config client.
 * @property amplitudeAnalytics Amplitude tracker instance.
 * @property appsFlyerAnalytics AppsFlyer analytics API wrapper.
 * @property compositeAnalytics Composite analytics tracker.
 * @property configuration Application dependency container.
 * @property preferencesDataStore Preferences store.
 */
class AttributionRepository(
    private val applicationContext: Context,
    internal val purchases: Purchases,
    firebaseAnalytics: AnalyticsTracker,
    private val appUpdateManager: j5.a_2,
    internal val firebaseRemoteConfig: c_2,
    private val amplitudeAnalytics: AnalyticsTracker,
    private val appsFlyerAnalytics: AppsFlyerAnalytics,
    compositeAnalytics: AnalyticsTracker,
    private val configuration: AppDependencies,
    private val preferencesDataStore: PreferencesDataStore,
) : StartupDataSource {
    private var callback: AttributionCallback? = null
    private val dispatcher = Dispatchers.IO
    /**
     * SupervisorJob keeps a failed async child from cancelling this scope or its sibling. These
     * jobs are not children of the caller, so cancelling fetchAttribution leaves them running.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private val compositeAnalyticsField = compositeAnalytics
    internal val remoteConfigCopy = firebaseRemoteConfig

    init {
        // The AppsFlyer ID is resolved once and cached on the wrapper.
        if (appsFlyerAnalytics.appsFlyerUid == null) {
            appsFlyerAnalytics.appsFlyerUid =
                appsFlyerAnalytics.appsFlyerLib.getAppsFlyerUID(appsFlyerAnalytics.context)
        }
        val appsFlyerId = appsFlyerAnalytics.appsFlyerUid
        // With no AppsFlyer UID, neither tracker gets a user ID. The casts require the clients to
        // be Amplitude and FirebaseAnalytics, or construction throws.
        if (appsFlyerId != null) {
            (amplitudeAnalytics.client as Amplitude).setUserId(appsFlyerId)

            (firebaseAnalytics.client as FirebaseAnalytics).setUserId(appsFlyerId)
        }
    }

    /**
     * Executes attribution startup tasks and measures elapsed time.
     *
     * @return Resolved attribution data, or null when unavailable.
     */
    suspend fun fetchAttribution(): AttributionData? {
        xb.a_2.a.a("Attribution data started.")
        val attributionDataResult =
            measureTimedValue {
                // Both deferreds start before any wait, so the install referrer and tracking work
                // run concurrently.
                val installReferrerDeferred =
                    scope.async {
                        InstallReferrerFetcher(this@AttributionRepository).load()
                    }

                val attributionTrackingDeferred =
                    scope.async {
                        AttributionTrackingCoroutine(this@AttributionRepository).load()
                    }

                // withTimeout throws TimeoutCancellationException after TIMEOUT_MS, which escapes
                // fetchAttribution; the next step uses withTimeoutOrNull and yields null instead.
                // The two waits run in sequence, so the worst case is about 13 s.
                val consentCheckResult =
                    withTimeout(TIMEOUT_MS) {
                        ConsentCheckCoroutine(installReferrerDeferred).load()
                    }
                val startupTaskResult =
                    withTimeoutOrNull(TIMEOUT_MS) {
                        StartupTaskCoroutine(attributionTrackingDeferred).load()
                    }
                // The startup task result wins; the consent check result is used only when that
                // step timed out or returned null.
                val finalResult = startupTaskResult ?: consentCheckResult
                finalResult
            }
        xb.a_2.a.a("Attribution data elapsed time: ${attributionDataResult.duration}.")
        return attributionDataResult.value
    }

    private companion object {
        /**
         * Timeout applied for bounded startup attribution tasks.
         */
        const val TIMEOUT_MS = 6_500L
    }
}
