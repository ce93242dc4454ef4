// Stand-in for the unserved Amplitude Session Replay SDK (com.amplitude:session-replay-android):
// the Amplitude plugin that turns session replay on. Its setup makes a SessionReplay for the
// Amplitude instance and starts the recording code of app/replay2 (remote config fetch, then
// startSession); it keeps the replay's session id in step with Amplitude's.
package com.amplitude.android.plugins

import app.replay2.RemoteConfigFetcher
import app.replay2.startSession
import com.amplitude.android.sessionreplay.SessionReplay
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.PrivacyConfig
import com.amplitude.core.Amplitude
import com.amplitude.core.events.BaseEvent
import com.amplitude.core.platform.Plugin
import kotlinx.coroutines.runBlocking

class SessionReplayPlugin(
    val sampleRate: Double = 0.0,
    val enableRemoteConfig: Boolean = true,
    val privacyConfig: PrivacyConfig = PrivacyConfig(),
) : Plugin {
    override val type: Plugin.Type = Plugin.Type.Enrichment
    override lateinit var amplitude: Amplitude

    var sessionReplay: SessionReplay? = null
        private set

    override fun setup(amplitude: Amplitude) {
        super.setup(amplitude)
        val android = amplitude as? com.amplitude.android.Amplitude
        val configuration = amplitude.configuration as com.amplitude.android.Configuration
        val replay =
            SessionReplay(
                configuration.apiKey,
                configuration.context,
                amplitude.store.deviceId,
                android?.sessionId ?: -1L,
                sampleRate,
                privacyConfig,
                configuration.loggerProvider.getLogger(amplitude),
                configuration.serverZone,
            )
        sessionReplay = replay
        if (enableRemoteConfig) {
            val manager =
                ConfigManager(
                    configuration.apiKey,
                    configuration.context.getSharedPreferences("amplitude-session-replay-remote-config", 0),
                    replay.sessionReplayLogger,
                )
            RemoteConfigFetcher(manager, configuration.context, "sessionReplay") {}.fetch()
        }
        runBlocking { replay.startSession() }
    }

    /**
     * In this stub, events pass through unchanged. Amplitude's plugin also adds the replay's
     * session properties to each event, which links the events to the recording.
     */
    override fun execute(event: BaseEvent): BaseEvent {
        val replay = sessionReplay ?: return event
        val session = event.sessionId ?: return event
        if (session > 0 && session != replay.sessionId) {
            replay.flush()
            replay.sessionId = session
        }
        return event
    }
}
