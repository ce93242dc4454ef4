/*
 * Each call passes remote config to the deep link resolver and falls back to UNKNOWN when that
 * returns null.
 */
package paywall

import app.deeplink.DeepLinkResolver
import com.google.android.gms.internal.measurement.c_2

/**
 * Which paywall to show: the type remote config gives the stored trial key, or UNKNOWN (the
 * default layout) when there is no key or it names no paywall.
 */
class PaywallTypeResolver(
    private val remoteConfig: c_2,
    private val deepLinkResolver: DeepLinkResolver,
) {
    fun resolve(): PaywallType = deepLinkResolver.resolve(remoteConfig) ?: PaywallType.UNKNOWN
}
