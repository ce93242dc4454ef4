/*
 * Bundles the Android context and logger with two optional references, both null until assigned.
 */
package app.replay2

import android.content.Context
import com.amplitude.common.Logger
import resolver.ResolverFactory

internal class ReplayContext(
    val context: Context,
    val logger: Logger,
) {
    var snapshotStore: UnmeteredNetworkListener? = null
    var sessionTracker: ResolverFactory? = null
}
