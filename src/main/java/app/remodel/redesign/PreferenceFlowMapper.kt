/*
 * Adapts a FlowCollector so that each Preferences snapshot becomes one value chosen by index.
 * Index 0 forwards the free-generation count, index 1 forwards whether that count is above zero,
 * and any other index forwards the initialized flag. It reads its keys from the
 * GenerationQuotaStore it holds.
 */
package app.remodel.redesign

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps each preferences snapshot to the quota value selected by index and forwards it.
class PreferenceFlowMapper(
    val downstream: FlowCollector<Any?>,
    val repository: GenerationQuotaStore,
    val index: Int,
) : FlowCollector<Any?> {
    /**
     * Each incoming value must be a Preferences instance; anything else fails the cast with a
     * ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                val prefs = value as Preferences
                val count = prefs[repository.freeGenerationsCountKey] ?: 0
                downstream.emit(count)
            }
            1 -> {
                val prefs = value as Preferences
                val count = prefs[repository.freeGenerationsCountKey] ?: 0
                // A missing or zero count emits false; for example, 2 emits true.
                downstream.emit(count > 0)
            }
            else -> {
                val prefs = value as Preferences
                // An absent flag emits false.
                val initialized = prefs[repository.initializedKey] ?: false
                downstream.emit(initialized)
            }
        }
    }
}
