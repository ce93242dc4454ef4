package app.attribution

class ConfigSyncCoroutine(
    private val owner: AttributionRepository,
) {

    suspend fun run(): Any? {
        // Delegates to the owner's fetchAttribution and returns its result.
        return owner.fetchAttribution()
    }
}
