/*
 * Reports quiz completion from the boolean "quiz1_complete_key" flag in the preference store.
 */
package app.redesign.usecase

import app.remodel.redesign.PreferenceStore

class Quiz1Repository(val preferences: PreferenceStore) {
    /**
     * A missing flag (null) counts as not completed.
     */
    suspend fun isCompleted(): Boolean = preferences.getBooleanFlag("quiz1_complete_key") == true
}
