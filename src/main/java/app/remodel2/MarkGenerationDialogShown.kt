package app.remodel2

import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import repository.GenerationDialogRepository

class MarkGenerationDialogShown(
    val repository: GenerationDialogRepository,
    ioDispatcher: CoroutineDispatcher,
    val mode: Int,
) : AppRatingChecker<Unit, Any?>(ioDispatcher) {

    // Mode 0 delegates to the repository; any other mode stores the "shown" flag directly.
    override suspend fun invoke(params: Unit): Any? = when (mode) {
        0 -> repository.markGenerationDialogShown()
        else -> setShownFlag()
    }

    suspend fun setShownFlag() {
        // Only ever sets the flag under this key; nothing here clears it, so once stored the
        // dialog stays marked as shown.
        repository.prefs.setFlagTrue("was_shown_generation_dialog")
    }
}
