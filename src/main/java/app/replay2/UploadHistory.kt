/*
 * Restores today's upload count from the "upload-history" preference, stored as date and count
 * separated by a bar. A missing entry or an entry from another day leaves the count at 0.
 */
package app.replay2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class UploadHistory(val bandwidthLimit: Int, val storage: PersistentStorage, val logger: ReplayLogger) {
    var enabled: Boolean = true
    var lastUploadDate: String = ""
    var uploadCount = 0

    init {
        val currentDateStr: String = DATE_FORMAT.format(Date())
        val stored = storage.prefs.getString("upload-history", null)
        if (stored != null) {
            // Limit 2 splits only at the first bar, so anything after it stays in the count part.
            val parts = stored.split(Regex("\\|"), 2 /* limit */)
            lastUploadDate = if (parts.isNotEmpty()) parts[0] else ""
            if (lastUploadDate == currentDateStr && parts.size > 1) {
                // A count that is not a valid integer also falls back to 0.
                uploadCount = try {
                    parts[1].toInt()
                } catch (_: NumberFormatException) {
                    0
                }
            }
        }
    }

    companion object {
        val DATE_FORMAT: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
