/*
 * Stores serialized replay records on disk as NUL-delimited text, in files under a private app
 * directory. SharedPreferences holds the current file name and a sequence counter, and both
 * survive restarts. rotateFile names each new file from the session id and that counter.
 * writeEntries packs a record with sessionReplay.packFn, rejects it if it contains the delimiter,
 * and writes it with FileHelper, rotating first when the file would pass its size limit.
 * readEntries splits a file back into its non-empty entries, and rotation deletes the previous
 * file when it reads back as empty or missing.
 */
package app.replay2

import android.content.Context
import android.content.SharedPreferences
import app.files.TextFileReader
import app.io.FileHelper
import com.amplitude.android.sessionreplay.Diagnostics
import com.amplitude.android.sessionreplay.SessionReplay
import java.io.File
import java.util.ArrayList
import kotlin.text.Charsets

internal class PersistentStorage (
    private val sessionReplay: SessionReplay,
    context: Context,
    val logger: ReplayLogger,
) : ReplayMarker {
    val prefs: SharedPreferences = context.getSharedPreferences(
        "amplitude-session-replay-replay-sequence",
        Context.MODE_PRIVATE
    )

    val storageDir = context.getDir("amplitude-session-replay", Context.MODE_PRIVATE)
    private val currentSequenceKey = "replay-storage-current-sequence-id"

    /**
     * Runs during construction in declaration order, so prefs must stay declared above it. A
     * missing counter starts at 0 and is written back at once, so the key exists from then on.
     */
    private var sequenceId: Int = run {
        val string = prefs.getString(currentSequenceKey, null)
        val result = string?.toInt() ?: 0
        if (string == null) {
            putString(currentSequenceKey, result.toString())
        }
        result
    }

    /**
     * The name uses the counter before it is incremented. For session 5 with counter 3 this
     * returns "replay-sequence-5-3" and stores 4.
     */
    fun rotateFile(): String {
        val previous = prefs.getString("persistent-storage-current-file-uri", null)
        val next = "replay-sequence-${sessionReplay.sessionId}-${sequenceId}"

        putString(currentSequenceKey, (++sequenceId).toString())
        prefs.edit()
            .putString("persistent-storage-current-file-uri", next)
            .apply()

        // Only an empty file is removed. readEntries returns null, after logging, when the file is
        // already gone.
        if (previous != null) {
            val entries = readEntries(previous)
            if (entries == null || entries.isEmpty()) {
                // The previous file holds no entries, so we should delete it from the storage
                deleteFile(previous)
            }
        }

        return next
    }

    /**
     * A missing file is logged rather than treated as a failure, and the result of delete is not
     * checked.
     */
    fun deleteFile(uri: String) {
        val file = File(storageDir, uri)
        if (!file.exists()) {
            logger.logErrorLazy { "Could not delete file $uri: file does not exist" }
        } else {
            file.delete()
        }
    }

    private fun putString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    /**
     * On the first write no current file is stored yet, so one is created through rotateFile.
     */
    fun writeEntries(data: IncrementalRecord) {
        val uri = prefs.getString("persistent-storage-current-file-uri", null)
            ?: rotateFile()

        try {
            var totalSize = 0L
            val delimitedEntries = listOf<Any>(data)
                .map {
                    val jsonString = if (it is IncrementalRecord) sessionReplay.packFn(it) else null
                    when {
                        jsonString == null -> {
                            logger.error("Failed to serialize data")
                            null
                        }

                        // NUL separates entries on disk, so an entry containing it would split
                        // into bogus entries when read back.
                        !jsonString.contains("\u0000") -> {
                            // If encoding fails, -1 is added to the total, which lowers the size
                            // check slightly.
                            val size = try {
                                jsonString.toByteArray(Charsets.UTF_8).size.toLong()
                            } catch (e: Throwable) {
                                -1L
                            }
                            totalSize += size
                            logger.logInfoLazy { "Serialized entry of $size bytes" }
                            jsonString
                        }

                        else -> {
                            logger.error("Data contains delimiter, rejecting data")
                            Diagnostics.trackError("DelimiterInData", "PersistentStorage")
                            null
                        }
                    }
                }.filterNotNull()
                .joinToString("\u0000", postfix = "\u0000")

            // File.length is 0 for a file that does not exist yet, so a fresh file always passes
            // the check. With 9,437,000 bytes already written, a 300-byte entry exceeds 9,437,184
            // and rotates first.
            var file = File(storageDir, uri)
            // Start a new file once the current one would grow past 9 MiB
            if (file.length() + totalSize > 9437184L) {
                file = File(storageDir, rotateFile())
            }

            file.also {
                if (!it.exists()) {
                    // Creates the storage directory if needed, so the first write into a new file
                    // can succeed.
                    it.parentFile?.mkdirs()
                    it.createNewFile()
                }

                try {
                    FileHelper.writeTextToFile(file, delimitedEntries)
                    logger.logDebugLazy { "Wrote data to ${file.path}" }
                } catch (e: Throwable) {
                    // Write failures are reported to Diagnostics. Failures elsewhere, such as in
                    // serialization or rotation, reach the outer catch and are only logged.
                    Diagnostics.trackError(e, "PersistentStorage")
                    logger.logErrorLazy { "Failed to write data to file: ${e.message}" }
                }
            }
        } catch (error: Throwable) {
            logger.logErrorLazy { "Failed to store data: ${error.message}" }
        }
    }

    fun readEntries(uri: String): ArrayList<String>? {
        val file = File(storageDir, uri)
        return if (!file.exists()) {
            logger.logErrorLazy { "Could not read file $uri: file does not exist" }
            null
        } else {
            TextFileReader.readText(file)
        }?.let {
            it.split("\u0000").filter { it.isNotEmpty() }.toList().toCollection(ArrayList())
        }
    }
}
