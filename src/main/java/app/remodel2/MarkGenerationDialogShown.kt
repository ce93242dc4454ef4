package app.remodel2

import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import app.redesign.usecase.GenerationDialogRepository

class MarkGenerationDialogShown(
    val repository: GenerationDialogRepository,
    ioDispatcher: CoroutineDispatcher,
    val mode: Int,
) : AppRatingChecker<Unit, Any?>(ioDispatcher) {

    // Mode 0 reads the "shown" flag from the repository; any other mode stores it directly.
    override suspend fun execute(params: Unit): Any? = when (mode) {
        0 -> repository.isGenerationDialogShown()
        else -> setShownFlag()
    }

    suspend fun setShownFlag() {
        // Only ever sets the flag under this key; nothing here clears it, so once stored the
        // dialog stays marked as shown.
        repository.prefs.setFlagTrue("was_shown_generation_dialog")
    }
}
