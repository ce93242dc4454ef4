/*
 * Holds the walker's collaborators as plain fields, which Java callers read directly without
 * getters.
 */
package app.replay2

/**
 * What walking the view hierarchy needs: the logger, the view cache and the WebView manager, and
 * the node cache that the replay components and the Compose resolver share.
 */
internal class ViewHierarchyWalker(
    @JvmField val logger: ReplayLogger,
    @JvmField val viewCache: MaskedViewCache,
    @JvmField val webViewManager: WebViewSessionManager,
) {
    /**
     * The map holder is built on the first read of value, under lazy's default synchronized mode.
     */
    @JvmField val lazyDefault = lazy(ReflectionLookup.LinkedMapHolderFactory)
}
