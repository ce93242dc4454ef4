/*
 * Fetches the session-replay configuration from the remote server, using the manager's API key and
 * storage and the app's package name. It then applies the result through the manager with the
 * supplied suspend callback. Any exception is logged and not rethrown.
 */
package app.replay2

import android.content.Context
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.RemoteConfig

class RemoteConfigFetcher(
    private val manager: ConfigManager,
    private val context: Context,
    private val remoteKey: String,
    private val onRemoteConfig: suspend (RemoteConfig?) -> Unit,
) {
    fun fetch() {
        try {
            val remoteConfig: RemoteConfig? =
                manager.remoteConfigServer.fetch(
                    manager.apiKey,
                    context.packageName,
                    remoteKey,
                    manager.storage,
                )
            if (remoteConfig == null) {
                manager.sessionReplayLogger.logWarnLazy {
                    "Remote configuration is unavailable, substituting with default."
                }
                // This return skips the logConfig call at the end.
                return
            }
            manager.sessionReplayLogger.logInfoLazy { "Got remote configuration" }
            // The source is marked "remote" only after a non-null config is received.
            manager.configSource = "remote"
            manager.updateConfigWithRemoteConfig(
                remoteConfig,
                onRemoteConfig,
            )
        } catch (e: Exception) {
            manager.sessionReplayLogger.logError(e) {
                "Exception fetching remote configuration: $e"
            }
        }
        // Runs after a success or a caught exception, but not after the early return on a null
        // result.
        manager.logConfig()
    }
}
