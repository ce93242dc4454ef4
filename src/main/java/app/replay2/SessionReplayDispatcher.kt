/*
 * Owns a bounded event channel that drops the newest element when full. At construction it
 * launches TextLayoutSnapshot for this dispatcher on the main dispatcher, using the SessionReplay
 * instance as scope.
 */
package app.replay2

import com.amplitude.android.sessionreplay.SessionReplay
import app.paywall.PaywallHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch

class SessionReplayDispatcher(coroutineScope: SessionReplay, val logger: ReplayLogger) {
    val eventChannel = PaywallHelpers.createChannel(1, 4, BufferOverflow.DROP_LATEST)

    init {
        coroutineScope.launch(Dispatchers.Main, block = TextLayoutSnapshot(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }
}
