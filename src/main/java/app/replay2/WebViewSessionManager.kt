/*
 * Connects WebViews to session replay by installing a JavaScript bridge that forwards each event
 * to storeEvents as a one-element list. Each attached view is tracked by its index in webViews.
 */
package app.replay2

import android.content.Context
import android.webkit.WebView
import app.startup.ContextInitializer
import java.util.LinkedHashMap

class WebViewSessionManager(
    @JvmField val storeEvents: (Any?) -> Any?,
    @JvmField val logger: ReplayLogger,
    context: Context,
) {
    val lazyHelper = lazy(ContextInitializer(context, 1))
    @JvmField val webViews = LinkedHashMap<Int, ReplayState>()

    fun attachWebView(view: WebView, i: Int): ReplayState {
        val rrwebState = ReplayState()
        val map = LinkedHashMap<Any?, Any?>()
        val map2 = LinkedHashMap<Any?, Any?>()

        // An attached view gets JavaScript enabled and the bridge registered right away, while a
        // detached view gets listener kind 0 instead.
        if (view.isAttachedToWindow) {
            logger.logDebugLazy(WebViewJsInterfaceLog(view, i, 0) as () -> String)

            view.settings.javaScriptEnabled = true

            val bridge = WebViewEventBridge(rrwebState, { storeEvents(listOf(it)) }, logger)
            view.addJavascriptInterface(bridge, "AmplitudeNativeSessionReplay")
        } else {
            view.addOnAttachStateChangeListener(
                WebViewAttachListener(i, view, view, rrwebState, this, 0),
            )
        }

        // For a detached view this branch also runs: the bridge is removed, the index dropped from
        // webViews and the state marked inactive. An attached view gets listener kind 1.
        if (!view.isAttachedToWindow) {
            logger.logDebugLazy(
                WebViewJsInterfaceLog(view, i, 1) as () -> String,
            )

            view.removeJavascriptInterface("AmplitudeNativeSessionReplay")
            webViews.remove(i)
            rrwebState.active = false
        } else {
            view.addOnAttachStateChangeListener(WebViewAttachListener(i, view, view, rrwebState, this, 1))
        }

        return rrwebState
    }
}
