/*
 * Keeps a free-generation counter and an "initialized" flag in a preferences DataStore.
 * consumeFreeGeneration reads one snapshot of the counter and then, in a separate edit, writes the
 * lowered value. The two setters pass their edits to SendChunkEmitter and SendFlagEmitter objects,
 * handing them this store. The key fields are public so that PreferenceFlowMapper reads the same
 * entries that this class writes.
 */
package app.remodel.redesign

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class GenerationQuotaStore(val dataStore: DataStore<Preferences>) {
    /**
     * Shared with PreferenceFlowMapper; a missing entry is read as 0 both here and there.
     */
    val freeGenerationsCountKey = intPreferencesKey("free_generations_count")
    val initializedKey = booleanPreferencesKey("free_generations_initialized")

    /**
     * Takes only the first emitted snapshot, then edits only when that count is positive; for
     * example 3 becomes 2, while 0 or an absent key leads to no edit at all.
     */
    suspend fun consumeFreeGeneration() {
        dataStore.data.map { it[freeGenerationsCountKey] ?: 0 }
            .first().takeIf { it > 0 }?.let { count ->
                dataStore.edit {
                    // Writes the value computed from the earlier snapshot, not one re-read inside
                    // this edit block.
                    it[freeGenerationsCountKey] = count - 1
                }
            }
    }

    // The edit bodies are SendChunkEmitter and SendFlagEmitter.
    @Suppress("UNCHECKED_CAST")
    suspend fun setFreeGenerationsCount(count: Int) {
        // The emitter gets this store, the requested count and a null third argument; the
        // unchecked cast is what lets it be passed as the edit lambda.
        dataStore.edit(SendChunkEmitter(this, count, null) as suspend (MutablePreferences) -> Unit)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun setInitialized() {
        // Same pattern as setFreeGenerationsCount, without a count.
        dataStore.edit(SendFlagEmitter(this, null) as suspend (MutablePreferences) -> Unit)
    }
}
