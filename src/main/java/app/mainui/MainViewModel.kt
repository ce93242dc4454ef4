/*
 * Builds the main screen's state from a resolved start destination, a free-generations flow and a
 * subscription flow. Each source writes uiState by copying the current value with one field
 * replaced, so every update leaves the other fields as they were. Free-generations collection only
 * starts once the start destination has been resolved, while subscription collection is set up
 * directly in init.
 */
package app.mainui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuation.TaggedHolder
import app.navigation.NavRoute
import app.navigation.Paywall
import app.redesign.usecase.FlowLauncher
import app.redesign.usecase.FreeGenerationsRepository
import app.remodel.redesign.BranchingFlow
import app.startup.StartDestinationResolver
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class MainViewModel(
    private val getStartDestinationUseCase: StartDestinationResolver,
    isSubscribedUseCase: TaggedHolder,
    private val freeGenerationsRepository: FreeGenerationsRepository
) : ViewModel() {
    // UI state
    val uiState: MutableState<MainUiState> = mutableStateOf(MainUiState(null, false, null))

    val currentUiState: MainUiState
        get() = uiState.value as MainUiState

    /**
     * The launch block runs as its own coroutine, so the subscription collector below does not
     * wait for the start destination.
     */
    init {
        viewModelScope.launch {
            val startDestinationResult = getStartDestinationUseCase(Unit)
            // Fall back to the paywall when the start destination can't be resolved
            val startDestination = startDestinationResult.getOrElse {
                Paywall(source = "relaunch")
            } as NavRoute?

            uiState.value = currentUiState.copy(
                startDestination = startDestination
            )

            // Start collecting free generations
            val store = freeGenerationsRepository.store
            // Collected in viewModelScope, so it runs until the view model is cleared; each
            // emission replaces only hasFreeGenerations.
            FlowLauncher(0, BranchingFlow(store.dataStore.data, store, 1), freeGenerationsRepository)
                .onEach { hasFree ->
                    uiState.value = currentUiState.copy(hasFreeGenerations = hasFree as Boolean?)
                }
                .launchIn(viewModelScope)
        }
        // Track subscription status in UI state
        isSubscribedUseCase()
            .onEach { isSubscribed ->
                uiState.value = currentUiState.copy(isSubscribed = isSubscribed as Boolean)
            }
            .launchIn(viewModelScope)
    }
}
