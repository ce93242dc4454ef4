package app.attribution

import kotlinx.coroutines.Deferred

class UserIdCoroutine(
    private val source: Deferred<*>,
) {

    suspend fun run(): Any? {
        // Forwards to source.await() and returns its result unchanged.
        return source.await()
    }
}
