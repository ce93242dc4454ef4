package app.replay2

import kotlinx.coroutines.CoroutineScope

/**
 * The block receives exactly the scope passed to invoke, whatever kind holds.
 */
class ScopedSuspendLambda(val kind: Int, val function: suspend (CoroutineScope) -> Unit) {

    // Every kind runs the wrapped block with the given scope in the same way.
    suspend fun invoke(scope: CoroutineScope) {
        function(scope)
    }
}
