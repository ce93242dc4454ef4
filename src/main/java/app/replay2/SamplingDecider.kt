package app.replay2

/**
 * Sampling rate per session
 */
class SamplingDecider(sampleRate: Number) {
    private val sampleRate = sampleRate.toDouble()
    private val sampledCache = mutableMapOf<Long, Boolean>()

    fun isSampled(timestamp: Long): Boolean {
        // Cached per timestamp, so one session always gets the same decision.
        return sampledCache.getOrPut(timestamp) {
            // String hash of the id's decimal digits, computed as a Long
            val str = timestamp.toString()
            var hash = 0L
            if (str.isNotEmpty()) {
                for (char in str) {
                    hash = char.code + ((hash shl 5) - hash)
                }
            }
            // For example, abs(hash) 1234 gives 1234*31 = 38254, so the sample is 0.54.
            val sample = Math.floorMod(Math.abs(hash) * 31, 100L) / 100.0
            sample < sampleRate
        }
    }
}
