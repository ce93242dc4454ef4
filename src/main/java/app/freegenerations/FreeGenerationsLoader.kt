/*
 * Runs one of four free-generation repository calls, chosen once by variant at construction. The
 * two flow-backed reads take only the first emitted value. The dispatcher is passed straight to
 * the base class.
 */
package app.freegenerations

import app.redesign.usecase.FreeGenerationsRepository
import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first

/**
 * The free-generation use cases, selected by [variant]: 0 the count left (Int), 1 initialise the
 * quota for a new user, 2 whether the feature is on for this user (Boolean: the quota was
 * initialised), 3 use one generation.
 */
class FreeGenerationsLoader(
    private val repository: FreeGenerationsRepository,
    dispatcher: CoroutineDispatcher,
    private val variant: Int,
) : AppRatingChecker<Unit, Any?>(dispatcher) {

    /**
     * Any variant other than 0, 1 or 2, negatives included, reaches the else branch and uses one
     * generation.
     */
    override suspend fun execute(params: Unit): Any? = when (variant) {
        0 -> repository.freeGenerationsCount.first()
        1 -> repository.initialize()
        2 -> repository.isInitialized.first()
        else -> repository.useFreeGeneration()
    }
}
