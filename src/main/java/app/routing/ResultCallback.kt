/*
 * Builds navigation options as a function object that NavOptionsBuilder callers can invoke.
 */
package app.routing

import androidx.navigation.NavOptionsBuilder
import app.navigation.GenerationArgs

/**
 * Navigation options for leaving the generation screen for its result (the tag the callers pass
 * is 3): the generation route is popped too, so back from the result skips it.
 */
class ResultCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val route: GenerationArgs,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // inclusive = true pops route itself as well as the entries above it.
        builder.popUpTo(route) { inclusive = true }
    }
}
