/*
 * Network callback that switches the session replay's bandwidth throttler as networks appear and
 * disappear. When a network becomes available, throttling is turned off and a flush runs at once;
 * when it is lost, throttling is turned back on. Both callbacks do nothing while the holder has no
 * session tracker.
 */
package app.replay2

import android.net.ConnectivityManager
import android.net.Network
import com.amplitude.android.sessionreplay.SessionReplay

internal class UnmeteredNetworkListener(
    private val holder: ReplayContext,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        holder.sessionTracker?.let { tracker ->
            val replay = tracker.owner as SessionReplay
            replay.logger?.debug(
                "UnmeteredNetworkListener, onNetworkAvailable, disabling bandwidth throttler.",
            )
            replay.bandwidthThrottler.enabled = false
            // The flush comes after the throttler is disabled, so it runs with throttling off.
            replay.flush()
        }
    }

    override fun onLost(network: Network) {
        holder.sessionTracker?.let { tracker ->
            val replay = tracker.owner as SessionReplay
            replay.logger?.debug(
                "UnmeteredNetworkListener, onNetworkUnavailable, enabling bandwidth throttler.",
            )
            replay.bandwidthThrottler.enabled = true
        }
    }
}
