/*
 * Holds Home's screen state in one MutableStateFlow that two sources write to. A subscription flow
 * is collected from init for the ViewModel's lifetime. A one-shot load of the free-generation flag
 * and count runs each time refresh is called. Both write through update with copy, so each touches
 * only its own fields.
 */
package app.ui.events

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation.TaggedHolder
import app.freegenerations.FreeGenerationsLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Home's state: the subscription from [isSubscribedUseCase], and the free-generation feature flag
 * and count, loaded by [refresh].
 */
class HomeViewModel(
    isSubscribedUseCase: TaggedHolder,
    private val getFreeGenerationsCountUseCase: FreeGenerationsLoader,
    private val isFreeGenerationsEnabledUseCase: FreeGenerationsLoader,
    @Suppress("unused") private val context: Context,
) : ViewModel() {
    private val _uiState = MutableStateFlow(HomeUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // isSubscribed reads false until the first emission.
        isSubscribedUseCase().onEach { isSubscribed ->
            _uiState.update { it.copy(isSubscribed = isSubscribed as Boolean) }
        }.launchIn(viewModelScope)
    }

    /** A failed lookup stores null, which hides the counter. */
    fun refresh() {
        viewModelScope.launch {
            // The two lookups run one after the other in the same coroutine, and both results are
            // written in one update, so this refresh never shows the flag without its count.
            val enabled = isFreeGenerationsEnabledUseCase(Unit).getOrNull() as Boolean?
            val count = getFreeGenerationsCountUseCase(Unit).getOrNull() as Int?
            _uiState.update { it.copy(hasFreeGenerationsFeature = enabled, freeGenerationCounter = count) }
        }
    }
}
