/*
 * Runs one suspend action with its argument, then cancels the given scope.
 */
package R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class RunAndCompleteCoroutine(
    private val action: suspend (Any?) -> Unit,
    private val argument: Any?,
    private val scope: CoroutineScope
) {
    suspend operator fun invoke() {
        action(argument)
        // This runs only if action returns normally; if action throws, the scope is not cancelled
        // here.
        scope.cancel(RunCompletedException())
    }
}
