// Stand-in for the KissMyApps SDK (not served): the SDK's own preferences on this device. It keeps
// the install referrer, whether the first launch (cohort properties) is done, the attribution data
// and the last launch time, in the app's shared preferences.
package preferences

import android.content.Context
import attribution.AttributionData

class PreferencesDataStore(context: Context) {
    private val preferences = context.getSharedPreferences("kissmyapps_sdk", Context.MODE_PRIVATE)

    suspend fun readReferrer(): String? = preferences.getString("install_referrer", null)

    suspend fun saveReferrer(referrer: String) {
        preferences.edit().putString("install_referrer", referrer).apply()
    }

    /** True until the first launch has set the cohort properties. */
    suspend fun launchState(): Boolean = !preferences.getBoolean("cohort_properties_set", false)

    suspend fun setCohortProperties() {
        preferences.edit().putBoolean("cohort_properties_set", true).apply()
    }

    suspend fun readAttribution(): AttributionData? =
        if (!preferences.contains("attribution_saved")) null else AttributionData(
            preferences.getString("attribution_media_source", null),
            preferences.getString("attribution_campaign", null),
            preferences.getString("attribution_ad", null),
            preferences.getString("attribution_ad_group", null),
            preferences.getString("attribution_deep_link_value", null),
        )

    suspend fun saveAttribution(data: AttributionData?) {
        if (data == null) return
        preferences.edit()
            .putBoolean("attribution_saved", true)
            .putString("attribution_media_source", data.mediaSource)
            .putString("attribution_campaign", data.campaign)
            .putString("attribution_ad", data.ad)
            .putString("attribution_ad_group", data.adGroup)
            .putString("attribution_deep_link_value", data.deepLinkValue)
            .apply()
    }

    /** Records the time of this launch. */
    fun update(timestamp: Long) {
        preferences.edit().putLong("last_launch", timestamp).apply()
    }
}
