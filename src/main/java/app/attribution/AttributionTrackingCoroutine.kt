/*
 * Looks up attribution data, preferring the stored copy and otherwise mapping the first conversion
 * payload from the analytics flow, then persists it and logs how long the lookup took.
 */
package app.attribution

import attribution.AttributionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.time.measureTimedValue
import timber.log.Timber

class AttributionTrackingCoroutine(
    private val owner: AttributionRepository,
) {

    suspend fun run(): AttributionData? {
        Timber.d("AppsFlyer ATT started.")
        val tag = "AppsFlyer ATT"
        val timed = measureTimedValue {
            var data: AttributionData? = withContext(Dispatchers.IO) { owner.preferences.readAttribution() }
            Timber.d("Preferences AF data = $data")
            if (data == null) {
                val conversionData =
                    owner.appsFlyerAnalytics.conversionData.first()
                owner.analytics.track("AF_CONVERSION_DATA", conversionData)
                // An empty payload saves nothing, so the result stays null and the next run waits
                // again.
                if (!conversionData.isNullOrEmpty()) {
                    val mediaSource = conversionData["media_source"] as? String
                    val campaign = conversionData["campaign"] as? String
                    var ad = conversionData["af_ad"] as? String
                    // A blank af_ad, not only a missing one, falls back to adgroup.
                    if (ad.isNullOrBlank()) {
                        ad = conversionData["adgroup"] as? String
                    }
                    val adSet = conversionData["af_adset"] as? String
                    // af_dp is used only when deep_link_value is null; a non-String
                    // deep_link_value yields null.
                    val deepLink = (conversionData["deep_link_value"] ?: conversionData["af_dp"]) as? String
                    data = AttributionData(mediaSource, campaign, ad, adSet, deepLink)
                    withContext(Dispatchers.IO) { owner.preferences.saveAttribution(data) }
                }
                Timber.d("AF data = $data")
            }
            data
        }
        Timber.d("$tag elapsed time: ${timed.duration}.")
        return timed.value
    }
}
