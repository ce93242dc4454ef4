// Stand-in for the KissMyApps SDK (not served): it assembles the SDK's pieces that the app's tree
// holds (AttributionRepository and its launch configuration, app/attribution) with the stand-ins
// for the rest (AppsFlyer wrapper, SDK preferences, purchases), and starts the launch configuration
// when it is built. Purchases answer unpaid.
package kissmyapps

import android.content.Context
import app.analytics.AnalyticsTracker
import app.attribution.AttributionRepository
import app.attribution.launchTracker
import appsflyer.AppsFlyerAnalytics
import attribution.ConfigurationResult
import attributiondata.AttributionCallback
import billing.CustomerInfo
import com.google.android.gms.internal.measurement.c_2
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import preferences.PreferencesDataStore
import purchases.Purchases

class KissMyAppsSdkImpl(
    context: Context,
    remoteConfig: c_2,
    amplitudeAnalytics: AnalyticsTracker,
    firebaseAnalytics: AnalyticsTracker,
    compositeAnalytics: AnalyticsTracker,
    attributionCallback: AttributionCallback?,
) : KissMyAppsSdk {
    /** The AppsFlyer wrapper: its UID is the id the app registers its device under. */
    val attributionRepository = AppsFlyerAnalytics(context.applicationContext)

    private val purchases = Purchases()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val repository =
        AttributionRepository(
            context.applicationContext,
            purchases,
            firebaseAnalytics,
            AppUpdateManagerFactory.create(context.applicationContext),
            remoteConfig,
            amplitudeAnalytics,
            attributionRepository,
            compositeAnalytics,
            this,
            PreferencesDataStore(context.applicationContext),
        ).also { it.callback = attributionCallback }

    private val configuration =
        scope.async {
            val launch = repository.launchTracker(scope)
            ConfigurationResult("", launch.attributionSource, launch.customerInfo, launch.firstLaunch)
        }

    override suspend fun awaitConfiguration(): ConfigurationResult = configuration.await()

    override suspend fun getCustomerInfo(): CustomerInfo = purchases.getCustomerInfo()
}
