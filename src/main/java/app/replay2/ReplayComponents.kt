/*
 * Groups the logger, masked view cache, web view session manager and node cache.
 */
package app.replay2

internal class ReplayComponents(
    val logger: ReplayLogger,
    @JvmField val viewCache: MaskedViewCache,
    val webViewManager: WebViewSessionManager,
    val nodeCache: LinkedMapHolder,
)
