package app.attribution

class StartupTaskCoroutine(
    private val source: U8.E_2,
) {

    /**
     * Forwards to source.x() and returns its result unchanged.
     */
    suspend fun run(): Any? {
        return source.x()
    }
}
