package app.replay2

import android.webkit.JavascriptInterface
import app.json.InvalidJsonException
import app.json.JsonParserBuilder
import app.json.JsonReadException
import app.model.DensityConverter
import app.replay.DispatchingFunction

internal class WebViewEventBridge(
    webViewData: ReplayState,
    storeEvent: DispatchingFunction,
    private val logger: ReplayLogger,
) {
    private val parser = JsonParserBuilder().apply { lenient = true }.create()

    /**
     * Called from JavaScript running in the web view, with the raw event as a JSON string.
     */
    @JavascriptInterface
    fun record(event: String) {
        // Only the two parse exceptions are caught here; any other exception thrown in this block
        // propagates to the caller.
        try {
            parser.parse(DensityConverter::class.java, event)!!
            // The parsed value is never of the type the recorder expects
            throw ClassCastException()
        } catch (error: InvalidJsonException) {
            logger.logError { "Failed to parse web view event: ${error.message}" }
        } catch (error: JsonReadException) {
            logger.logException(error) { "Invalid web view event: ${error.message}" }
        }
    }
}
