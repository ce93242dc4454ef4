/*
 * Reads and writes single preference entries by name, building a typed key on each call and
 * reading only the first snapshot of the store.
 */
package app.remodel.redesign

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class PreferenceStore(
    val dataStore: DataStore<Preferences>
) {

    /**
     * Returns null when no boolean is stored under that name.
     */
    suspend fun getBooleanFlag(name: String): Boolean? {
        return dataStore.data.first()[booleanPreferencesKey(name)]
    }

    /**
     * Only ever writes true; nothing here clears the flag or sets it to false.
     */
    suspend fun setFlagTrue(name: String) {
        dataStore.edit {
            it[booleanPreferencesKey(name)] = true
        }
    }

    /**
     * Returns null when no string is stored under that name.
     */
    suspend fun getStringValue(name: String): String? {
        return dataStore.data.first()[stringPreferencesKey(name)]
    }
}
