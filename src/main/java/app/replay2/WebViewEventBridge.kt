/*
 * Exposes a record method to JavaScript in a web view. Each call parses a JSON string into an
 * RREvent and passes it to storeEvent, and Gson parse errors are logged instead of thrown.
 */
package app.replay2

import android.webkit.JavascriptInterface
import com.amplitude.sessionreplay.transform.rrweb.RREvent
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException

internal class WebViewEventBridge(
    webViewData: ReplayState,
    private val storeEvent: (Any?) -> Any?,
    private val logger: ReplayLogger,
) {
    /**
     * Lenient mode lets Gson accept loosely formed JSON, such as unquoted names or single-quoted
     * strings.
     */
    private val parser = GsonBuilder().apply { setLenient() }.create()

    /**
     * This annotation makes the method callable from the page's JavaScript.
     */
    @JavascriptInterface
    fun record(event: String) {
        try {
            val rrEvent = parser.fromJson(event, RREvent::class.java)!!
            // The parsed event goes to the session manager's store
            storeEvent(rrEvent)
        } catch (error: JsonSyntaxException) {
            logger.logErrorLazy { "Failed to parse web view event: ${error.message}" }
        } catch (error: JsonParseException) {
            logger.logError(error) { "Invalid web view event: ${error.message}" }
        }
    }
}
