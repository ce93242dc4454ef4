package app.attribution

import android.content.res.Configuration
import attribution.LaunchResult
import attribution.MediaSource
import app.support.MergedHelpers
import java.util.Calendar
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout
import store.Registry

suspend fun AttributionRepository.launchTracker(scope: CoroutineScope): LaunchResult {
        Registry.EMPTY_KEY.log("CONFIGURATION started.")
        val configStartTime = TimeSource.Monotonic.markNow()
        val taskName = "CONFIGURATION"

        val firstLaunch = preferences.launchState()

        if (firstLaunch) {
            analytics.track("first_launch", null)
            // Flushing here sends the queued first_launch event before the cohort identify call
            // and the later launch events.
            analytics.client.flush()
            val today = Calendar.getInstance()
            val cohortProperties = MergedHelpers(7)
            cohortProperties.set(today.get(Calendar.DAY_OF_YEAR), "cohort_day")
            // Calendar.MONTH is zero-based, so one is added to report 1 to 12; March is 2 and is
            // reported as 3.
            cohortProperties.set(today.get(Calendar.MONTH) + 1, "cohort_month")
            cohortProperties.set(today.get(Calendar.WEEK_OF_YEAR), "cohort_week")
            cohortProperties.set(today.get(Calendar.YEAR), "cohort_year")
            analytics.client.identify(cohortProperties)

            Registry.EMPTY_KEY.log("Set cohort properties.")
            preferences.setCohortProperties()
        }

        analytics.track("app_launch", mapOf("first_launch" to firstLaunch))

        ///////////////////// LAUNCH TRACKER ASYNC TASKS BEGIN /////////////////////
        // Run all requests: test distribution, SDK configuration, customer info and store country
        val ioScope = this.applicationScope
        // Test distribution, customer info and store country run in applicationScope, so
        // cancelling the caller's scope does not cancel them. SDK configuration runs in the
        // caller's scope and is cancelled with it.
        val testDistributionFetcherDeferred = ioScope.async { testDistributionFetcher() }
        val sdkConfigurationFetcherDeferred = scope.async { sdkConfigurationFetcher() }

        val customerInfoDeferred = ioScope.async { customerInfoFetcher() }
        val storeCountryDeferred = ioScope.async { storeInfoFetcher() }

        // Awaiting all requests
        val sdkConfigurationResult = sdkConfigurationFetcherDeferred.await()
        Registry.EMPTY_KEY.log(sdkConfigurationResult.toString())

        // Each withTimeout throws TimeoutCancellationException after 6.5 s, and it is not caught
        // here. The waits run one after another, so a slow chain can wait up to 19.5 s in total. A
        // null test distribution becomes an empty map.
        val testDistributionData = withTimeout(6500) { testDistributionFetcherDeferred.await() } ?: emptyMap()
        val customerInfoResult = withTimeout(6500) { customerInfoDeferred.await() }
        val storeCountry: String? = withTimeout(6500) { storeCountryDeferred.await() }

        // Spaces become underscores before the network name is matched
        val network = sdkConfigurationResult?.mediaSource
        // A null or blank network gives ORGANIC.
        val attributionSource = if (network != null && !network.isBlank()) {
            val normalizedNetwork = network.replace(" ", "_")
            // Matching ignores case, and Facebook is checked before Google. "Google fb" gives
            // FACEBOOK_ADS, and "Facebook Ads" gives FACEBOOK_ADS.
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

        mediaSourceHolder.mediaSource = attributionSource

        // Only experiments bound to at least one media source are reported
        val eventProperties = testDistributionData
            .filter { !remoteConfig.experimentRegistry.experiments[it.key]?.mediaSources.isNullOrEmpty() }
            .mapValues {
                val value = it.value.variant
                // An experiment that does not list the current source reports "none". So does a
                // blank or "none_"-prefixed variant. "none_b" becomes "none", while "b" is kept
                // only for a listed source.
                return@mapValues if (remoteConfig.experimentRegistry.experiments[it.key]?.mediaSources?.contains(attributionSource) == true && !value.isBlank() && !value.startsWith("none_"))
                    value else "none"
            }

        val attributionProperties: Map<String, String>? = sdkConfigurationResult?.let { sc ->
            buildMap {
                // Null fields are left out, and with no SDK configuration the whole map is null.
                for ((key, value) in arrayOf(
                    "network" to sc.mediaSource,
                    "campaignName" to sc.campaignName,
                    "adGroupName" to sc.adGroupName,
                    "ad" to sc.adName,
                    "deep_link_value" to sc.deepLinkValue
                )) {
                    if (value != null) {
                        put(key, value)
                    }
                }
            }
        }

        val testDistributionProperties: Map<String, String> = buildMap {
            if (!(attributionProperties ?: emptyMap()).isNullOrEmpty()) {
                putAll((attributionProperties ?: emptyMap()))
            }
            if (!eventProperties.isNullOrEmpty()) {
                // Experiment values are added last, so an experiment key that equals an
                // attribution key such as "network" overrides it.
                putAll(eventProperties)
            }
        }

        val amplitudeProperties: Map<String, String> = buildMap {
            // User properties get attribution only on the first launch, while the
            // test_distribution event always gets it.
            if (firstLaunch && !(attributionProperties ?: emptyMap()).isNullOrEmpty()) {
                putAll((attributionProperties ?: emptyMap()))
            }
            putAll(eventProperties)
            put("store_country", storeCountry ?: "unknown")

            // The mask isolates the night bits, so an undefined night mode counts as light.
            val isDarkTheme = (remoteConfig.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val themeName = if (isDarkTheme) "dark" else "light"
            put("device_theme", themeName)
            put("android_framework_version", "1.3.0")
        }


        ///////////////////// LAUNCH TRACKER BEGIN /////////////////////
        analytics.setUserProperties(amplitudeProperties)
        analytics.track("test_distribution", testDistributionProperties)
        analytics.client.flush()

        val purchaserInfo = installInfo.timestamp()
        launchStats.update(purchaserInfo)
        val customerId = installInfo.customerId()
        launchResult = LaunchResult(
            customerId = customerId,
            attributionSource = attributionSource,
            customerInfo = customerInfoResult,
            firstLaunch = firstLaunch
        )

        Registry.EMPTY_KEY.log("Finished with $launchResult.")

        val configElapsedTime = configStartTime.elapsedNow()
        // The !! relies on launchResult being assigned just above.
        val response = TimedValue(launchResult!!, configElapsedTime)
        Registry.EMPTY_KEY.log("$taskName elapsed time: ${response.duration}.")
        return response.value
    }
