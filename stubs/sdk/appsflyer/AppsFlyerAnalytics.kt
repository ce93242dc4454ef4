// Stand-in for the KissMyApps SDK (not served): its AppsFlyer wrapper over the real AppsFlyer SDK,
// whose UID the app uses. It is AppsFlyer's conversion listener and hands the conversion data on
// through [conversionData]. It does not start AppsFlyer's tracking: AppsFlyer's init needs its
// licensing add-on (com.appsflyer.lvl), which is not served, and there are no AppsFlyer servers
// here; so no conversion data arrives unless a caller passes some to the listener, and the app's
// own timeout path runs.
package appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import kotlinx.coroutines.flow.MutableSharedFlow

class AppsFlyerAnalytics(val context: Context) : AppsFlyerConversionListener {
    val appsFlyerLib: AppsFlyerLib = AppsFlyerLib.getInstance()

    /** The AppsFlyer UID, looked up once by its first user and kept here. */
    var appsFlyerUid: String? = null

    /** The conversion data AppsFlyer reports; null when it reports a failure. */
    val conversionData = MutableSharedFlow<Map<String, Any?>?>(replay = 1)

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        conversionData.tryEmit(data)
    }

    override fun onConversionDataFail(error: String?) {
        conversionData.tryEmit(null)
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {}

    override fun onAttributionFailure(error: String?) {}
}
