/*
 * Holds a preferences DataStore and a dispatcher that defaults to Dispatchers.IO, and defines the
 * string keys user_id and device_id; it does no reads or writes itself.
 */
package app.remodel.redesign

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class PreferenceKeys(
    val dataStore: DataStore<Preferences>,
    /** Where the stored user values are written. */
    val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) {

    val userIdKey = stringPreferencesKey("user_id")
    val deviceIdKey = stringPreferencesKey("device_id")
}
