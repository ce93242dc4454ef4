// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// the configuration that app.replay2.RemoteConfigFetcher updates. There is no remote configuration
// service on this machine, so the remote server answers none and the local configuration stays.
package com.amplitude.android.sessionreplay.config

import android.content.SharedPreferences
import app.replay2.ReplayLogger
import kotlinx.coroutines.runBlocking

class ConfigManager(
    val apiKey: String,
    val storage: SharedPreferences,
    val sessionReplayLogger: ReplayLogger,
) {
    var configSource = "local"

    val remoteConfigServer = RemoteConfigServer()

    class RemoteConfigServer {
        fun fetch(apiKey: String, packageName: String, remoteKey: String, storage: SharedPreferences): RemoteConfig? = null
    }

    fun updateConfigWithRemoteConfig(remoteConfig: RemoteConfig?, onRemoteConfig: suspend (RemoteConfig?) -> Unit) {
        runBlocking { onRemoteConfig(remoteConfig) }
    }

    fun logConfig() {
        sessionReplayLogger.debug("Session replay config source: $configSource")
    }
}
