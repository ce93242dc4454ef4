package app.attribution

class ConfigSyncCoroutine(
    private val owner: AttributionRepository,
) {

    suspend fun run(): Any? {
        // Delegates to AttributionRepository.fetchAttribution, passing owner, and returns its
        // result.
        return AttributionRepository.fetchAttribution(owner)
    }
}
