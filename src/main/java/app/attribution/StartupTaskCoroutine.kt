package app.attribution

import kotlinx.coroutines.Deferred

class StartupTaskCoroutine(
    private val source: Deferred<*>,
) {

    /**
     * Forwards to source.await() and returns its result unchanged.
     */
    suspend fun run(): Any? {
        return source.await()
    }
}
