/*
 * Reads or sets the quiz 1 completion flag through the repository, depending on the mode fixed at
 * construction. When reading, any failure is logged and reported as not completed.
 */
package app.startup

import app.redesign.usecase.Quiz1Repository
import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import timber.log.Timber

class Quiz1Checker(
    private val quiz1Repository: Quiz1Repository,
    ioDispatcher: CoroutineDispatcher,
    // 0 reports whether quiz 1 is completed, any other value marks it as completed
    private val mode: Int,
) : AppRatingChecker<Unit, Any>(ioDispatcher) {
    public override suspend fun execute(params: Unit): Any = when (mode) {
        0 -> try {
            quiz1Repository.isCompleted()
        } catch (e: Throwable) {
            Timber.e(e, "Error checking quiz1 status")
            // A failed read counts as not completed, so callers that cast the result to Boolean
            // still get a value.
            false
        }
        else -> {
            quiz1Repository.preferences.setFlagTrue("quiz1_complete_key")
            Unit
        }
    }
}
