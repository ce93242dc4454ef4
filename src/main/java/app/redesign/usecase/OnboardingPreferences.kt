/*
 * Reports whether onboarding is finished by reading a stored boolean flag, where a missing or null
 * flag counts as false.
 */
package app.redesign.usecase

import app.remodel.redesign.PreferenceStore

class OnboardingPreferences(private val dataStore: PreferenceStore) {
    val preferences: PreferenceStore get() = dataStore

    suspend fun isOnboardingComplete(): Boolean = dataStore.getBooleanFlag("onboarding_complete_key") == true
}
