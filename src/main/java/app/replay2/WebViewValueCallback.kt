/*
 * Handles the result of rrweb script injection. The view's state becomes active only when the
 * result is exactly the string "true", and any other value, including null, logs an error and
 * marks it inactive.
 */
package app.replay2

import android.webkit.ValueCallback
import android.webkit.WebView

class WebViewValueCallback(val owner: WebViewSessionManager, val webViewData: ReplayState, val webView: WebView) :
    ValueCallback<String> {
    override fun onReceiveValue(result: String?) {
        val logger = owner.logger
        if (result == "true") {
            logger.logDebugLazy(RrwebInjectionLog(webView, result, 0) as () -> String)
            webViewData.active = true
        } else {
            logger.logErrorLazy(RrwebInjectionLog(webView, result, 1) as () -> String)
            webViewData.active = false
        }
    }
}
