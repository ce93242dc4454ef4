package app.replay2

import com.amplitude.android.sessionreplay.SessionReplay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.Date

internal suspend fun SessionReplay.startSession() {
  // 1. Acquire the lock so no other start/stop can run concurrently
  startMutex.withLock {
    // Repeated starts are no-ops while already started.
    if (!isStarted) {
      // 1. Log action
      sessionReplayLogger.delegate?.debug("starting...")
      // 2. Attach all listeners
      attachAllListeners()
      // 3. Update state flag, can be stopped later
      isStarted = true
    }
  }
}

internal suspend fun SessionReplay.stopSession() {
  // 1. Acquire the lock so no other start/stop can run concurrently
  startMutex.withLock {
    if (isStarted) {
      // 1. Log action
      sessionReplayLogger.delegate?.debug("stopping...")
      // 2. Detach all listeners
      detachAllListeners()
      // 3. Flush any pending data
      flush()
      // 4. Update state flag, can be started again later
      isStarted = false
    }
  }
}

/**
 * Finds pending payloads from storage and uploads data
 */
internal suspend fun SessionReplayUploader.uploadPending() {
  // Each message triggers one pass; the loop ends only when the channel is closed.
  for (channelMessage in blockChannel) {
    // A previous batch is still being processed
    if (pendingBlocks.isNotEmpty()) {
      logger.logDebugLazy { "Upload in progress, ${pendingBlocks.size} blocks pending. Skipping." }
      continue
    }

    // 1. Find data to send
    sessionReplayDispatchers.scope.launch(sessionReplayDispatchers.storageIODispatcher) { StorageMaintenance(this@uploadPending, 4).invoke() }.join()

    if (pendingBlocks.isEmpty()) {
      logger.delegate?.warn("No data to upload. Skipping.")
      continue
    }

    try {
      // 2. Upload the stuff we found
      for (pendingBlock in pendingBlocks) {

        val data = storage.readEntries(pendingBlock)
        if (data == null) {
          logger.delegate?.info("Empty data block. Skipping.")
          // A block with no data is removed so later passes don't fetch it again.
          sessionReplayDispatchers.scope.launch(sessionReplayDispatchers.storageIODispatcher) { storage.deleteFile(pendingBlock) }.join()
          continue
        }

        // 3. Don't proceed if we've reached our max upload for the day
        if (bandwidthThrottler.enabled) {
          val limit = bandwidthThrottler.bandwidthLimit
          // Int.MAX_VALUE means no limit, so the date check is skipped.
          if (limit != Int.MAX_VALUE) {
            val today = UploadHistory.DATE_FORMAT.format(Date())
            // A currentDate other than today never blocks the upload.
            if (bandwidthThrottler.lastUploadDate == today && bandwidthThrottler.uploadCount >= limit) {
              bandwidthThrottler.logger.logWarnLazy {
                "Upload limit of ${bandwidthThrottler.bandwidthLimit} reached for ${bandwidthThrottler.lastUploadDate}"
              }
              logger.logWarnLazy(DiagnosticMessage.LOG_UPLOAD_THROTTLED as () -> String)
              // Ends this pass; the remaining blocks are left for a later pass.
              break
            }
          }
        }

        // 4. Do the upload
        val response = upload(pendingBlock, data)
        handleResponse(response, pendingBlock)
      }
    } catch (e: Throwable) {
      logger.error("Error when uploading data from pipeline. Error: ${e.message}")
    } finally {
      // Cleared even after an error, so the next channel message can start a new pass.
      pendingBlocks = emptyList()
    }
  }
  logger.delegate?.warn("Reached end of upload channel, may not upload again")
}
