/*
 * Registers a device with the remote source and stores the returned user id and device id in
 * DataStore preferences. Each id is written in its own edit on the preference holder's dispatcher.
 */
package app.redesign.usecase

import androidx.datastore.preferences.core.edit
import app.remodel.redesign.DeviceRegistrar as UserRemoteDataSource
import app.remodel.redesign.PreferenceKeys as UserPreferencesDataStore
import kotlinx.coroutines.withContext

class UserRepository(
    private val userRemoteDataSource: UserRemoteDataSource,
    val userPreferencesDataStore: UserPreferencesDataStore,
) {
    suspend fun registerDevice(deviceId: String): String {
        val result = userRemoteDataSource.registerDevice(deviceId)
        // A failed Result rethrows its own exception, and IllegalStateException is used only if
        // the Result has none.
        if (result.isFailure) {
            throw result.exceptionOrNull() ?: IllegalStateException("Unknown error during device registration")
        }
        val user = result.getOrNull() ?: throw IllegalStateException("Device registration is null")
        // The two ids are written in separate edits, so if the second edit fails the user id is
        // already stored without the new device id.
        withContext(userPreferencesDataStore.dispatcher) {
            userPreferencesDataStore.dataStore.edit {
                it[userPreferencesDataStore.userIdKey] = user.id
            }
        }
        withContext(userPreferencesDataStore.dispatcher) {
            userPreferencesDataStore.dataStore.edit {
                it[userPreferencesDataStore.deviceIdKey] = user.deviceId
            }
        }
        // Returns the device id from the registration response, not the deviceId argument.
        return user.deviceId
    }
}
