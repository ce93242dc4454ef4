/*
 * Reads the free-generation quota as flows over the store's preferences and changes it only
 * through the store; initialize seeds it once.
 */
package app.redesign.usecase

import app.remodel.redesign.BranchingFlow
import app.remodel.redesign.GenerationQuotaStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The free-generation quota over [store]. The flows map each preferences snapshot through
 * BranchingFlow: mode 0 gives the count, 1 whether one is left, 2 the initialized flag.
 */
class FreeGenerationsRepository(val store: GenerationQuotaStore) {

    val freeGenerationsCount: Flow<Any?>
        get() = BranchingFlow(store.dataStore.data, store, 0)

    /**
     * Wrapped in a FlowLauncher of kind 0, which forwards each value unchanged.
     */
    val hasFreeGenerations: Flow<Any?>
        get() = FlowLauncher(0, BranchingFlow(store.dataStore.data, store, 1), this)

    val isInitialized: Flow<Any?>
        get() = BranchingFlow(store.dataStore.data, store, 2)

    /** Gives a new user the free generations once; later calls leave the count as it is. */
    suspend fun initialize() {
        // Null and false both count as not initialized. The count is written before the flag, so
        // an interruption between them makes the next call write 3 again.
        if (isInitialized.first() != true) {
            store.setFreeGenerationsCount(FREE_GENERATIONS)
            store.setInitialized()
        }
    }

    suspend fun useFreeGeneration() {
        store.consumeFreeGeneration()
    }

    companion object {
        const val FREE_GENERATIONS = 3
    }
}
