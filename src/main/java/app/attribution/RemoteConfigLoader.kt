package app.attribution

import remoteconfig.RemoteConfigItem
import remoteconfig.RemoteConfigValue
import kotlin.time.measureTimedValue
import timber.log.Timber

/**
 * Fetches Firebase Remote Config values with timing measurement.
 *
 * @property source Repository holding the remote config client.
 */
class RemoteConfigLoader(
    private val source: AttributionRepository,
) {
    /**
     * Fetches remote config values and measures elapsed time.
     *
     * @return Remote config values by key.
     */
    suspend fun load(): Map<String, RemoteConfigValue> {
        Timber.d("Remote configs started.")
        // The timed block covers both the call on firebaseRemoteConfig and the building of the
        // config dump, so the reported duration includes that string work.
        val remoteConfigResult =
            measureTimedValue {
                source.firebaseRemoteConfig.h()
                val remoteConfigValues =
                    source.remoteConfigCopy.i
                        .all
                        .mapValues { (key, value) -> source.remoteConfigCopy.k(key, value) }

                // Every value must be a RemoteConfigItem; any other type makes this cast throw and
                // load fails.
                Timber.d(
                    "Configs: \n%s.",
                    remoteConfigValues
                        .mapValues { (_, value) -> (value as RemoteConfigItem).value }
                        .entries
                        .joinToString(",\n") { (key, value) -> "$key: $value" },
                )

                remoteConfigValues
            }
        Timber.d("Remote configs elapsed time: ${remoteConfigResult.duration}.")
        return remoteConfigResult.value
    }
}
