/*
 * Runs one of five maintenance tasks, chosen by an index set at construction. The tasks enforce
 * the storage limit, log reflection lookups, rotate the storage file, stop tracking, or rebuild an
 * uploader's pending file list. Each task casts the untyped owner to the type it needs, so an
 * owner that does not match its index throws ClassCastException. The storage-limit task groups
 * top-level file names into sessions by the text before their last hyphen. It deletes whole groups
 * in directory-listing order while usage stays above the limit.
 */
package app.replay2

import com.amplitude.android.sessionreplay.SessionReplay
import java.io.File
import java.io.FileNotFoundException
import java.util.LinkedList
import kotlin.time.TimeSource

/**
 * The owner's type is only checked by the cast inside invoke, so construction accepts any pairing.
 */
class StorageMaintenance(
    private val owner: Any,
    private val caseIndex: Int,
) {

    fun invoke() {
        // Indices 0 to 3 need a SessionReplay owner. Any other index, negatives included, needs a
        // SessionReplayUploader.
        when (caseIndex) {
            0 -> with(owner as SessionReplay) { this.enforceStorageLimit() }
            1 -> with(owner as SessionReplay) { this.logReflectionUtils() }
            // Unlike case 3, this rotates the file without changing the tracking flag.
            2 -> with(owner as SessionReplay) { this.storage.rotateFile() }
            3 -> with(owner as SessionReplay) { this.clearTracking() }
            else -> with(owner as SessionReplayUploader) { this.restorePendingBlocks() }
        }
    }

    /** Deletes the oldest sessions' files while storage exceeds the limit, always keeping the newest session. */
    private fun SessionReplay.enforceStorageLimit() {
        // Walks the tree breadth-first with a queue instead of recursion and sums the lengths of
        // regular files. A missing path gives 0, and a plain file gives its own length.
        fun calculateDirectorySize(directory: File): Long {
            if (!directory.exists()) return 0L
            if (!directory.isDirectory) return directory.length()

            var size = 0L
            val queue = LinkedList<File>()
            queue.add(directory)

            while (queue.isNotEmpty()) {
                val currentDir = queue.removeAt(0)
                if (currentDir.exists()) {
                    // listFiles returns null on an I/O error, so such a directory adds nothing to
                    // the total.
                    val files = currentDir.listFiles()
                    if (!files.isNullOrEmpty()) {
                        for (file in files) {
                            if (file.isDirectory) {
                                queue.add(file)
                            } else {
                                size += file.length()
                            }
                        }
                    }
                }
            }
            return size
        }

        // Usage counts files in subdirectories too, but only top-level names are grouped and
        // deleted below.
        val usage = calculateDirectorySize(storage.storageDir)
        // Being exactly at the limit counts as within it. For example, 10 MB used against a 10 MB
        // limit returns here.
        if (usage <= storageLimitBytes) {
            return
        }

        val sessions = ArrayDeque<String>()
        val files = mutableMapOf<String, MutableList<String>>()
        storage.storageDir.listFiles()?.map { it.name }
            ?.forEach { fileName ->
                val fileNameIndex = fileName.lastIndexOf('-')
                val sessionId = fileName.substring(0, fileNameIndex)
                // The getOrPut block runs only for a new id, so sessions holds each id once, in
                // first-seen order.
                files.getOrPut(sessionId) {
                    sessions.addLast(sessionId)
                    mutableListOf()
                }.add(fileName)
            }

        var currentUsage = usage
        // For example, with usage 12 MB, a 10 MB limit and groups a (3 MB), b (4 MB) and c, only a
        // is removed, leaving 9 MB. With one group left, the loop stops even if usage is still
        // over the limit.
        while (sessions.size > 1 && currentUsage > storageLimitBytes) {
            val sessionId = sessions.removeFirst()
            sessionReplayLogger.warn("Storage limit reached, removing storage of $sessionId")
            files[sessionId]?.forEach { fileName ->
                try {
                    val file = File(storage.storageDir, fileName)
                    val size =
                        if (!file.exists()) {
                            storage.logger.logErrorLazy { "File $fileName does not exist" }
                            -1L
                        } else {
                            file.length()
                        }
                    // Only positive sizes reduce the running total, so empty files don't change
                    // it.
                    if (size > 0) {
                        currentUsage -= size
                    }
                    storage.deleteFile(fileName)
                } catch (e: Throwable) {
                    sessionReplayLogger.logErrorLazy { "Failed to remove file with error: $e" }
                }
            }
        }
    }

    /**
     * Logs the resolved value of each reflective lookup at debug level, but only when the Compose
     * view check yields true.
     */
    private fun SessionReplay.logReflectionUtils() {
        val logger = sessionReplayLogger
        // The value is compared to true, so any other value, null included, skips the whole
        // report.
        if ((ReplayLazies.composeViewCheck as Lazy<*>).value == true) {
            val stringBuilder = StringBuilder()
            // Reading each value initializes any lazy not yet initialized, so the measured time
            // includes those lookups.
            val startTime = TimeSource.Monotonic.markNow()
            stringBuilder.append("Reflection utils\n")
            stringBuilder.append("Root Owner class: " + ReplayLazies.composeViewClass.value)
            stringBuilder.append('\n')
            stringBuilder.append("getRoot Method: " + ReplayLazies.rootMethod.value)
            stringBuilder.append('\n')
            stringBuilder.append("LayoutNode class: " + ReplayLazies.layoutNodeClass.value)
            stringBuilder.append('\n')
            stringBuilder.append("ComposeCanvas class: " + ReplayLazies.canvasClass.value)
            stringBuilder.append('\n')
            stringBuilder.append("LayoutNode children Field: " + ReplayLazies.zSortedChildrenField.value)
            stringBuilder.append('\n')
            stringBuilder.append("LayoutNode children Method: " + ReplayLazies.zSortedChildrenMethod.value)
            stringBuilder.append('\n')
            stringBuilder.append("LayoutNode measure policy: " + ReplayLazies.measurePolicyField.value)
            stringBuilder.append('\n')
            stringBuilder.append("NodeChain class: " + ReplayLazies.nodeChainClass.value)
            stringBuilder.append('\n')
            stringBuilder.append("NodeChain head field: " + ReplayLazies.headField.value)
            stringBuilder.append('\n')
            stringBuilder.append("LayoutNode nodes field: " + ReplayLazies.nodesField.value)
            stringBuilder.append('\n')
            stringBuilder.append("Node chain current field: " + ReplayLazies.currentField.value)
            stringBuilder.append('\n')
            stringBuilder.append("Modifier.Node child field: " + ReplayLazies.childField.value)
            stringBuilder.append('\n')
            stringBuilder.append("Modifier.Node kindSet field: " + ReplayLazies.kindSetField.value)
            stringBuilder.append('\n')
            stringBuilder.append("Modifier.Node coordinator method: " + ReplayLazies.coordinatorMethod.value)
            stringBuilder.append('\n')
            stringBuilder.append("BackwardsCompatNode class: " + ReplayLazies.backwardsCompatNodeClass.value)
            stringBuilder.append('\n')
            stringBuilder.append("BackwardsCompatNode.Element field: " + ReplayLazies.elementField.value)
            stringBuilder.append('\n')
            stringBuilder.append("Owned layer draw: " + ReplayLazies.drawLayerMethod.value)
            // The time is taken before the timing line is appended, so it covers only the lookups
            // and their text.
            val elapsedTime = startTime.elapsedNow()
            stringBuilder.append('\n')
            val message = stringBuilder.append("Reflection utils time: " + elapsedTime).toString()
            // The message is built eagerly here; only the logger's use of it is lazy.
            logger.logDebugLazy { message }
        }
    }

    private fun SessionReplay.clearTracking() {
        // The file is rotated first, and the flag is then cleared while holding the replayState
        // monitor.
        storage.rotateFile()
        synchronized(replayState) {
            replayState.isTracking = false
        }
    }

    /**
     * Replaces pendingBlocks with the stored file names other than the current one. If no other
     * file exists, it rotates and queues the current file instead, provided that file exists.
     */
    private fun SessionReplayUploader.restorePendingBlocks() {
        try {
            // The preference holds the current file name, or null when none is recorded.
            val current = storage.prefs.getString("persistent-storage-current-file-uri", null)
            val files =
                storage.storageDir.listFiles()?.map { it.name }
                    ?.filter { it != current }
            // For example, files s-1 and s-2 with current s-2 give [s-1], while a lone s-2 is
            // rotated and gives [s-2]. No files and no current name give an empty list.
            var pendingFiles: List<String> =
                if (files.isNullOrEmpty()) {
                    if (current == null) {
                        listOf()
                    } else {
                        val file = File(storage.storageDir, current)
                        val currentFileSize =
                            if (!file.exists()) {
                                storage.logger.logErrorLazy { "File $current does not exist" }
                                -1L
                            } else {
                                file.length()
                            }
                        // An existing empty file still qualifies, because the test is >= 0 rather
                        // than > 0.
                        if (currentFileSize >= 0) {
                            // Rotation happens only in this branch; when other files exist, the
                            // current file is left in place and excluded.
                            storage.rotateFile()
                            listOf(current)
                        } else {
                            listOf()
                        }
                    }
                } else {
                    files
                }
            pendingBlocks = pendingFiles
        } catch (e: FileNotFoundException) {
            // A null message logs nothing.
            e.message?.let { logger.logErrorLazy { it } }
        }
    }
}
