/*
 * Gives every use case one call shape: invoke switches to the injected dispatcher, runs execute,
 * and wraps the returned value or the thrown exception in a Result. Subclasses implement only
 * execute.
 */
package core

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The base of the app's use cases: runs [execute] on the given dispatcher and returns its outcome
 * as a [Result], so a failure reaches the caller as a value instead of an exception.
 */
abstract class AppRatingChecker<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(params: P): Result<R> = try {
        withContext(coroutineDispatcher) { Result.success(execute(params)) }
    } catch (e: CancellationException) {
        // A cancelled caller is not a failure of the use case: the cancellation goes on.
        throw e
    } catch (e: Exception) {
        // Only Exception is caught here; Errors still propagate to the caller.
        Result.failure(e)
    }

    protected abstract suspend fun execute(params: P): R
}
