/*
 * Writes a given string under the fb_trial_key string key into mutable preferences, as an edit
 * step.
 */
package app.remodel.redesign

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class SaveTrialKeyAction(
    val trialValue: String,
) {
    /**
     * This method is not marked operator, so callers must write .invoke(prefs) rather than call
     * the object directly.
     */
    suspend fun invoke(preferences: MutablePreferences) {
        // Overwrites any value already stored under this key; the key is rebuilt on each call from
        // the same name.
        preferences[stringPreferencesKey("fb_trial_key")] = trialValue
    }
}
