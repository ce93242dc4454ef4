/*
 * Runs the per-launch configuration. On first launch it tracks that event, sets once-only cohort
 * properties and marks them in preferences; every launch is then tracked. Remote config,
 * attribution, customer info and store country are loaded concurrently and awaited, the
 * attribution network is mapped to a media source, and experiment variants and attribution fields
 * are turned into property maps. These go to Amplitude as user properties and to analytics as a
 * test_distribution event. The launch time is then saved, and a LaunchResult is stored on the
 * repository and returned.
 */
package app.attribution

import android.content.res.Configuration
import attribution.LaunchResult
import attribution.MediaSource
import com.amplitude.core.Amplitude
import com.amplitude.core.events.Identify
import java.util.Calendar
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

suspend fun AttributionRepository.launchTracker(scope: CoroutineScope): LaunchResult {
        Timber.d("CONFIGURATION started.")
        val configStartTime = TimeSource.Monotonic.markNow()
        val taskName = "CONFIGURATION"

        val firstLaunch = preferences.launchState()

        if (firstLaunch) {
            analytics.track("first_launch", null)
            (amplitudeAnalytics.client as Amplitude).flush()
            val today = Calendar.getInstance()
            val cohortProperties = Identify()
            // setOnce keeps the first value a user receives, so later launches do not move the
            // cohort; MONTH is zero-based, hence the +1, so March gives 3.
            cohortProperties.setOnce("cohort_day", today.get(Calendar.DAY_OF_YEAR))
            cohortProperties.setOnce("cohort_month", today.get(Calendar.MONTH) + 1)
            cohortProperties.setOnce("cohort_week", today.get(Calendar.WEEK_OF_YEAR))
            cohortProperties.setOnce("cohort_year", today.get(Calendar.YEAR))
            (amplitudeAnalytics.client as Amplitude).identify(cohortProperties)

            Timber.d("Set cohort properties.")
            preferences.setCohortProperties()
        }

        analytics.track("app_launch", mapOf("first_launch" to firstLaunch))

        ///////////////////// LAUNCH TRACKER ASYNC TASKS BEGIN /////////////////////
        // Run all requests: test distribution, SDK configuration, customer info and store country
        val ioScope = this.scope
        // All four loads start before any await, so they overlap; attribution runs in the scope
        // passed in, the other three in the repository's own scope.
        val testDistributionFetcherDeferred = ioScope.async { RemoteConfigLoader(this@launchTracker).load() }
        // This result is awaited below with no timeout, so the launch waits for attribution
        // however long it takes.
        val sdkConfigurationFetcherDeferred = scope.async { fetchAttribution() }

        val customerInfoDeferred = ioScope.async { customerInfoFetcher() }
        val storeCountryDeferred = ioScope.async { StoreCountryLoader(this@launchTracker).load() }

        // Awaiting all requests
        val sdkConfigurationResult = sdkConfigurationFetcherDeferred.await()
        Timber.d(sdkConfigurationResult.toString())

        // Each wait gives up after 6.5 s and yields null instead of failing the launch. The waits
        // run one after another, so a slow chain can wait up to 19.5 s in total. A null test
        // distribution becomes an empty map.
        val testDistributionData = withTimeoutOrNull(6500) { testDistributionFetcherDeferred.await() } ?: emptyMap()
        val customerInfoResult = withTimeoutOrNull(6500) { customerInfoDeferred.await() }
        val storeCountry: String? = withTimeoutOrNull(6500) { storeCountryDeferred.await() }

        // Spaces become underscores before the network name is matched
        val network = sdkConfigurationResult?.mediaSource
        // Example: "Facebook Ads" becomes "Facebook_Ads" and matches FACEBOOK_ADS, and "Google"
        // matches GOOGLE; any other name, or a null or blank one, counts as ORGANIC. The check is
        // case-insensitive, so any name containing "fb" also maps to Facebook.
        val attributionSource = if (network != null && !network.isBlank()) {
            val normalizedNetwork = network.replace(" ", "_")
            if (normalizedNetwork.contains("Facebook", true) || normalizedNetwork.contains("fb", true)) {
                MediaSource.FACEBOOK_ADS
            } else if (normalizedNetwork.contains("Google", true)) {
                MediaSource.GOOGLE
            } else {
                MediaSource.ORGANIC
            }
        } else {
            MediaSource.ORGANIC
        }

        mediaSource = attributionSource

        // Only experiments bound to at least one media source are reported
        val eventProperties = testDistributionData
            .filter { !remoteConfigCopy.experimentRegistry.experiments[it.key]?.mediaSources.isNullOrEmpty() }
            .mapValues {
                val value = it.value.variant
                // A variant is kept only when its experiment lists this launch's media source and
                // the variant is non-blank and lacks the none_ prefix; otherwise it is reported as
                // "none". Example: variant "b" of a GOOGLE-only experiment on a FACEBOOK_ADS
                // launch reports "none".
                return@mapValues if (remoteConfigCopy.experimentRegistry.experiments[it.key]?.mediaSources?.contains(attributionSource) == true && !value.isBlank() && !value.startsWith("none_"))
                    value else "none"
            }

        val attributionProperties: Map<String, String>? = sdkConfigurationResult?.let { sc ->
            buildMap {
                for ((key, value) in arrayOf(
                    "network" to sc.mediaSource,
                    "campaignName" to sc.campaign,
                    "adGroupName" to sc.adGroup,
                    "ad" to sc.ad,
                    "deep_link_value" to sc.deepLinkValue
                )) {
                    // Null fields are skipped, so the map holds only known values; a null
                    // attribution result gives a null map.
                    if (value != null) {
                        put(key, value)
                    }
                }
            }
        }

        // Experiment entries are put after attribution entries, so an experiment key equal to an
        // attribution key overrides it.
        val testDistributionProperties: Map<String, String> = buildMap {
            if (!(attributionProperties ?: emptyMap()).isNullOrEmpty()) {
                putAll((attributionProperties ?: emptyMap()))
            }
            if (!eventProperties.isNullOrEmpty()) {
                putAll(eventProperties)
            }
        }

        val amplitudeProperties: Map<String, String> = buildMap {
            // Attribution fields reach user properties only on first launch, while experiments,
            // store country, theme and the fixed framework version are sent on every launch; a
            // null or timed-out store country is sent as "unknown".
            if (firstLaunch && !(attributionProperties ?: emptyMap()).isNullOrEmpty()) {
                putAll((attributionProperties ?: emptyMap()))
            }
            putAll(eventProperties)
            put("store_country", storeCountry ?: "unknown")

            // Masking uiMode keeps only its night bits, so only explicit night mode counts as
            // dark.
            val isDarkTheme = (remoteConfigCopy.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val themeName = if (isDarkTheme) "dark" else "light"
            put("device_theme", themeName)
            put("android_framework_version", "1.3.0")
        }


        ///////////////////// LAUNCH TRACKER BEGIN /////////////////////
        amplitudeAnalytics.setUserProperties(amplitudeProperties)
        analytics.track("test_distribution", testDistributionProperties)
        (amplitudeAnalytics.client as Amplitude).flush()

        // Preferences receive the current wall-clock time in milliseconds.
        val purchaserInfo = System.currentTimeMillis()
        preferences.update(purchaserInfo)
        val customerId = appsFlyerAnalytics.appsFlyerUid
        // The result is stored on the repository as well as returned; customerInfo is null when
        // the fetch failed or took longer than 6.5 s.
        launchResult = LaunchResult(
            customerId = customerId,
            attributionSource = attributionSource,
            customerInfo = customerInfoResult,
            firstLaunch = firstLaunch
        )

        Timber.d("Finished with $launchResult.")

        val configElapsedTime = configStartTime.elapsedNow()
        val response = TimedValue(launchResult!!, configElapsedTime)
        Timber.d("$taskName elapsed time: ${response.duration}.")
        return response.value
    }
