/*
 * Sends buffered session replay events to the server and removes the stored buffer once the server
 * accepts it. upload() stops early when capture is disabled, the session is opted out or the
 * session is not sampled. Otherwise it parses the session id and sequence number from the key and
 * POSTs the events as JSON. The request carries diagnostics and client headers. Afterwards it adds
 * the response count to a daily total kept in shared preferences. handleResponse() deletes the
 * buffer file on code 200 and keeps it for any other code. A shutdown hook closes both channels
 * when the JVM exits.
 */
package app.replay2

import android.util.Base64
import app.config.ServerSettings
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.SessionReplay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import network.HttpRequest
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

internal class SessionReplayUploader(
    private val sessionReplay: SessionReplay,
    val storage: PersistentStorage,
    val sessionReplayDispatchers: ReplayCoroutineRunner,
    val logger: ReplayLogger,
    val bandwidthThrottler: UploadHistory,
) {

    var pendingBlocks: List<String> = emptyList()
    private val uploadAttempts = AtomicInteger(0)
    private val nextSequence = AtomicInteger(1)

    private var isUploading = false
    private var isPaused = false

    private val eventChannel = Channel<List<String>>(Channel.UNLIMITED)
    val blockChannel = Channel<List<String>>(Channel.UNLIMITED)

    /**
     * Closing the channels on shutdown lets any loop reading from them end after draining, instead
     * of suspending forever.
     */
    init {
        Runtime.getRuntime().addShutdownHook(
            object : Thread() {
                override fun run() {
                    eventChannel.close()
                    blockChannel.close()
                }
            },
        )
    }

    internal suspend fun handleResponse(
        response: SimpleUrlResponse,
        bufferName: String,
    ) {
        // Only exactly 200 deletes the buffer; every other code keeps it. That includes the code 1
        // that upload() returns when it skips sending.
        if (response.code == 200) {
            // The delete runs on the storage IO dispatcher, and join() suspends until it finishes,
            // so the caller resumes only after the file is gone.
            sessionReplayDispatchers.scope.launch(sessionReplayDispatchers.storageIODispatcher) {
                storage.deleteFile(bufferName)
            }.join()
        } else {
            logger.error("Error response: ${response.code}. Keeping data block for next upload attempt.")
        }

    }

    fun upload(
        uri: String,
        dataItems: ArrayList<String>,
    ): SimpleUrlResponse = with(sessionReplay) {

        // These early returns never reach the network and use code 1 with a reason message.
        if (!captureEnabled) {
            return SimpleUrlResponse("Session replay is disabled", 1)
        }

        if (optOut) {
            return SimpleUrlResponse("Session is opted out", 1)
        }

        // The key ends with "<sessionId>-<sequence number>".
        val blockKey = uri.split("-")
        // The key is taken from the last two dash-separated parts, so "abc-123-7" gives session
        // 123 and sequence 7. A key with fewer than two parts or non-numeric parts throws.
        val sessionId = blockKey[blockKey.size - 2].toLong()
        val seq = blockKey[blockKey.size - 1].toInt()

        if (sampler.isSampled(sessionId).not()) {
            return SimpleUrlResponse("Session not in sample", 1)
        }

        // If gathering diagnostics fails, the error is logged and the upload still goes ahead with
        // no diagnostics.
        val diagnosticsData = try {
            Diagnostics.toJsonAndClear(gson)
        } catch (ex: Throwable) {
            sessionReplayLogger.logError(ex) { "Failed to gather diagnostics data: $ex" }
            ""
        }

        sessionReplayLogger.logDebugLazy { "Data to be sent: $dataItems." }
        // The full payload is pretty-printed only when the logPayloads option is on.
        if (internalOptions.logPayloads) {
            sessionReplay.logger?.debug(prettyGson.toJson(dataItems))
        }

        // NO_WRAP keeps the Base64 diagnostics on one line, so it fits in a single header value.
        val response = HttpRequest(
            "POST",
            ServerSettings.url(getServerUrl(serverZone)),
            LoggerHolder.sharedState.toJson(
                mapOf(
                    "version" to 2,
                    "events" to dataItems,
                ),
            ),
            mapOf(
                "Content-Type" to "application/json",
                "Accept" to "*/*",
                "Authorization" to "Bearer $apiKey",
                "X-Client-Version" to 2.toString(),
                "X-Client-Bundle-Id" to context.packageName,
                "X-Client-Sample-Rate" to sampleRate.toString(),
                "X-Client-Library" to library,
                "X-Client-Platform" to "Android",
                "X-Client-Diagnostics" to String(
                    Base64.encode(
                        diagnosticsData.toByteArray(charset("UTF-8")),
                        Base64.NO_WRAP,
                    ),
                    Charsets.UTF_8,
                ),
            ),
            listOf(
                QueryParam("device_id", deviceId),
                QueryParam("session_id", sessionId.toString()),
                QueryParam("seq_number", seq.toString()),
                QueryParam("mobile_translation", "false"),
            ),
            sessionReplayServer.logger,
        ).execute()

        // Adds the upload to today's total and persists it as "<day>|<total>".
        val attempt = response.count
        // Example: if the stored date is today and the total is 5, a count of 3 stores "today|8".
        // On a new day the total restarts at 3. A zero count or a disabled throttler leaves the
        // history untouched.
        if (bandwidthThrottler.enabled && attempt != 0) {
            val today = UploadHistory.DATE_FORMAT.format(Date())
            if (bandwidthThrottler.lastUploadDate == today) {
                bandwidthThrottler.uploadCount += attempt
            } else {
                bandwidthThrottler.lastUploadDate = today
                bandwidthThrottler.uploadCount = attempt
            }
            bandwidthThrottler.storage.prefs.edit().putString("upload-history", "$today|${bandwidthThrottler.uploadCount}").apply()
        }

        sessionReplayLogger.logDebugLazy { "Sent data: $dataItems. Response: $response." }

        return response
    }
}
