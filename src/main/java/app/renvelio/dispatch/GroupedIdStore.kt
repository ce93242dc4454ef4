/*
 * Holds DataStore keys as static @JvmField constants; storeHeartBeat counts ids under COUNT_KEY
 * and keeps the last recorded id under LAST_ID_KEY. Instances carry no state.
 */
package app.renvelio.dispatch

import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * The preference keys of the heartbeat store (Firebase's, merged into the dispatch classes): the
 * last global heartbeat time, the last stored date and the stored count.
 */
class GroupedIdStore {
    companion object {
        @JvmField
        val VALUE_KEY = longPreferencesKey("fire-global")

        @JvmField
        val LAST_ID_KEY = stringPreferencesKey("last-used-date")

        @JvmField
        val COUNT_KEY = longPreferencesKey("fire-count")
    }
}
