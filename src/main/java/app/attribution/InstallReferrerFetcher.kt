/*
 * Builds attribution data from the Play install referrer string. A stored referrer is read first,
 * and only when none exists is the referrer service queried; that result is tracked and, when
 * non-null, saved. The string is URL-decoded, split into key=value pairs and mapped to a media
 * source, campaign, ad and ad group. A missing or blank referrer yields an object with all fields
 * null, and the elapsed time is logged either way.
 */
package app.attribution

import app.continuation.TaggedHolder
import attribution.AttributionData
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import java.net.URLDecoder
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import kotlinx.coroutines.CompletableDeferred
import timber.log.Timber

internal suspend fun AttributionRepository.installReferrerFetcher(): AttributionData {
    Timber.d("Install Referrer ATT started.")

    val startTime = TimeSource.Monotonic.markNow()
    val taskName = "Install Referrer ATT"
    var result = preferences.readReferrer()
    // Ask the Play install referrer service only when no referrer was stored before
    if (result == null) {
        // TaggedHolder receives this deferred with the client, and the await below suspends until
        // it is completed; a null completion leaves result null, so nothing is saved.
        val cont = CompletableDeferred<ReferrerDetails?>()
        val installReferrerTrackingClient =
            InstallReferrerClient.newBuilder(context.applicationContext).build()
        installReferrerTrackingClient.startConnection(
            TaggedHolder(
                16,
                cont,
                installReferrerTrackingClient
            )
        )
        result = cont.await()?.installReferrer
        analytics.track("INSTALL_REFERRER", mapOf("referrer" to result))
        if (result != null) {
            preferences.saveReferrer(result)
        }
    }

    val response = if (!result.isNullOrBlank()) {
        val factors = try {
            // If decoding throws, the raw referrer string is used instead.
            URLDecoder.decode(result.trim(), "UTF-8")
        } catch (e: Throwable) {
            result
        }!!.split("&").mapNotNull {
            val pair = it.split("=")
            // Pieces without exactly one '=' are dropped, e.g. "a=b=c" or "flag"; for duplicate
            // keys toMap keeps the last value.
            if (pair.size == 2) pair[0] to pair[1] else null
        }.toMap()

        var mappedSource: String? = factors["utm_source"]
        // An organic medium clears the source before any other check, e.g.
        // utm_source=google&utm_medium=organic gives null, while utm_source=fbads gives "Facebook
        // Ads"; pid is used only when utm_source is missing or blank.
        if (factors["utm_medium"] == "organic") {
            mappedSource = null
        } else if (mappedSource?.contains("google", true) == true) {
            mappedSource = "Google"
        } else if (mappedSource?.contains("facebook", true) == true ||
            mappedSource?.contains("fb", true) == true
        ) {
            mappedSource = "Facebook Ads"
        } else if (mappedSource.isNullOrBlank()) {
            mappedSource = factors["pid"]
        }

        AttributionData(
            mediaSource = mappedSource,
            campaign = factors["c"],
            ad = factors["af_ad"],
            adGroup = factors["af_adset"],
            deepLinkValue = factors["deep_link_value"]
        )
    } else AttributionData(
        mediaSource = null,
        campaign = null,
        ad = null,
        adGroup = null,
        deepLinkValue = null
    )

    val elapsedTime = startTime.elapsedNow()
    val timedResult = TimedValue(response, elapsedTime)
    Timber.d("$taskName elapsed time: ${timedResult.duration}.")
    return timedResult.value
}
