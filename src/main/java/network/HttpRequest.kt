/*
 * Builds a target URL from the base and the encoded query parameters, opens one HttpURLConnection,
 * writes an optional UTF-8 body, reads the status and response text, and always disconnects. Any
 * exception on the way, from a malformed URL to a failed read, is logged and turned into a
 * bodiless response instead of being thrown.
 */
package network

import app.replay2.QueryParam
import app.replay2.ReplayLogger
import app.replay2.SimpleUrlResponse
import app.replay2.ThrowableLog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * One HTTP request of the session replay uploader. execute() sends it and answers with the
 * response code and body; count is the number of body bytes sent, which the daily upload budget
 * adds up. A connection error gives code -1 and no body.
 */
class HttpRequest(
    private val method: String,
    private val url: String,
    private val body: String?,
    private val headers: Map<String, String>,
    private val queryParams: List<QueryParam>,
    private val logger: ReplayLogger?,
) {
    fun execute(): SimpleUrlResponse {
        // Parameters whose value is null are dropped, and names and values are form-encoded, so a
        // value "a b" is sent as "a+b".
        val query = queryParams.filter { it.value != null }
            .joinToString("&") { URLEncoder.encode(it.name, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        // With base "/x?y=1" and query "z=2" the target is "/x?y=1&z=2"; a base without '?' would
        // get "?z=2" instead.
        val target = if (query.isEmpty()) url else url + (if (url.contains('?')) "&" else "?") + query
        return try {
            val connection = URL(target).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = method
                connection.connectTimeout = 15_000
                connection.readTimeout = 15_000
                headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                var sent = 0
                if (body != null) {
                    val bytes = body.toByteArray(Charsets.UTF_8)
                    connection.doOutput = true
                    connection.outputStream.use { it.write(bytes) }
                    // count holds encoded bytes, not characters, so a two-byte character adds 2;
                    // without a body it stays 0.
                    sent = bytes.size
                }
                val code = connection.responseCode
                // Status 400 and above is read from the error stream, which may be null, and then
                // the text is null too.
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                val text = stream?.bufferedReader()?.use { it.readText() }
                SimpleUrlResponse(text, 0).apply {
                    this.code = code
                    this.count = sent
                }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            logger?.logErrorLazy(ThrowableLog(e, 5) as () -> String)
            // The catch path sets neither code nor count on this response.
            SimpleUrlResponse(null, 3)
        }
    }
}
