package app.attribution

import app.analytics.AnalyticsTracker
import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import appsflyer.AppsFlyerAnalytics
import attributiondata.AttributionCallback
import attribution.AttributionData
import attribution.LaunchResult
import attribution.MediaSource
import com.amplitude.core.Amplitude
import com.google.android.gms.internal.measurement.c_2
import com.google.firebase.analytics.FirebaseAnalytics
import kissmyapps.KissMyAppsSdk
import data.StartupDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import preferences.PreferencesDataStore
import purchases.Purchases
import kotlin.time.measureTimedValue
import timber.log.Timber

/**
 * Aggregates startup attribution data from analytics SDKs under a dedicated coroutine scope.
 *
 * On creation the AppsFlyer ID is set as user ID in Amplitude and Firebase Analytics.
 *
 * @property context Application-scoped context.
 * @property purchases Purchases manager used to resolve the store country.
 * @property firebaseAnalytics Firebase analytics tracker.
 * @property appUpdateManager App update manager.
 * @property firebaseRemoteConfig Firebase Remote Config client.
 * @property amplitudeAnalytics Amplitude tracker instance.
 * @property appsFlyerAnalytics AppsFlyer analytics API wrapper.
 * @property analytics Composite analytics tracker.
 * @property configuration The SDK that built this repository.
 * @property preferences Preferences store.
 */
class AttributionRepository(
    internal val context: Context,
    internal val purchases: Purchases,
    firebaseAnalytics: AnalyticsTracker,
    private val appUpdateManager: AppUpdateManager,
    internal val firebaseRemoteConfig: c_2,
    internal val amplitudeAnalytics: AnalyticsTracker,
    internal val appsFlyerAnalytics: AppsFlyerAnalytics,
    compositeAnalytics: AnalyticsTracker,
    private val configuration: KissMyAppsSdk,
    internal val preferences: PreferencesDataStore,
) : StartupDataSource {
    internal var callback: AttributionCallback? = null
    private val dispatcher = Dispatchers.IO
    /**
     * SupervisorJob keeps a failed async child from cancelling this scope or its sibling. These
     * jobs are not children of the caller, so cancelling fetchAttribution leaves them running.
     */
    internal val scope = CoroutineScope(SupervisorJob() + dispatcher)
    internal val analytics = compositeAnalytics
    internal val remoteConfigCopy = firebaseRemoteConfig

    /** The media source the last launch configuration worked out. */
    internal var mediaSource: MediaSource? = null

    /** The result of the last launch configuration. */
    internal var launchResult: LaunchResult? = null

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
        Timber.d("Attribution data started.")
        val attributionDataResult =
            measureTimedValue {
                // Both deferreds start before any wait, so the install referrer and tracking work
                // run concurrently.
                val installReferrerDeferred =
                    scope.async {
                        installReferrerFetcher()
                    }

                val attributionTrackingDeferred =
                    scope.async {
                        AttributionTrackingCoroutine(this@AttributionRepository).run()
                    }

                // Each wait gives up after TIMEOUT_MS and yields null, so one slow source does not
                // abort the other. The two waits run in sequence, so the worst case is about 13 s.
                val consentCheckResult =
                    withTimeoutOrNull(TIMEOUT_MS) {
                        ConsentCheckCoroutine(installReferrerDeferred).run()
                    }
                val startupTaskResult =
                    withTimeoutOrNull(TIMEOUT_MS) {
                        StartupTaskCoroutine(attributionTrackingDeferred).run()
                    }
                // The startup task result wins; the consent check result is used only when that
                // step timed out or returned null.
                val finalResult = (startupTaskResult ?: consentCheckResult) as AttributionData?
                finalResult
            }
        Timber.d("Attribution data elapsed time: ${attributionDataResult.duration}.")
        // The app hears of the attribution data once it is known (its deep link value is the trial key).
        attributionDataResult.value?.let { callback?.onAttributionData(it) }
        return attributionDataResult.value
    }

    private companion object {
        /**
         * Timeout applied for bounded startup attribution tasks.
         */
        const val TIMEOUT_MS = 6_500L
    }
}
