/*
 * Reads or sets the persisted has_rated_app flag, with the constructor's mode choosing which;
 * execute ignores its Unit params and forwards to perform.
 */
package app.remodel2

import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import app.remodel.redesign.PreferenceStore

class RatedAppStore(
    val prefs: PreferenceStore,
    ioDispatcher: CoroutineDispatcher,
    val mode: Int,
) : AppRatingChecker<Unit, Any?>(ioDispatcher) {

    override suspend fun execute(params: Unit): Any? = perform()

    // Mode 0 reads the "rated" flag, any other mode sets it.
    suspend fun perform(): Any = when (mode) {
        // A missing flag counts as false.
        0 -> prefs.getBooleanFlag("has_rated_app") == true
        else -> {
            prefs.setFlagTrue("has_rated_app")
            Unit
        }
    }
}
