/*
 * Returns the stored user id, or registers the device and returns registerDevice's result when
 * none is stored. The lock-free read serves the common case, so only callers that find no id
 * contend for the mutex.
 */
package app.remodel2

import core.AppRatingChecker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.redesign.usecase.UserRepository
import kissmyapps.KissMyAppsSdk
import kissmyapps.KissMyAppsSdkImpl

class UserIdFetcher(
    ioDispatcher: CoroutineDispatcher,
    val userRepository: UserRepository,
    val kissMyAppsSdk: KissMyAppsSdk,
) : AppRatingChecker<Unit, Any?>(ioDispatcher) {
    /**
     * Shared by every fetchUserId call on this instance; it does not coordinate separate
     * instances.
     */
    val mutex = Mutex()

    override suspend fun execute(params: Unit): Any? = fetchUserId()

    suspend fun fetchUserId(): String {
        val preferences = userRepository.userPreferencesDataStore
        val localUserId = preferences.dataStore.data.map { it[preferences.userIdKey] }.first()
        if (localUserId != null) {
            return localUserId
        }
        // Checked again under the lock so that only one caller registers the device.
        return mutex.withLock {
            val lockedUserId = preferences.dataStore.data.map { it[preferences.userIdKey] }.first()
            if (lockedUserId != null) {
                lockedUserId
            } else {
                // Requires the SDK to be KissMyAppsSdkImpl, else ClassCastException; a missing uid
                // is fetched once and cached on the attribution repository.
                val attribution = (kissMyAppsSdk as KissMyAppsSdkImpl).attributionRepository
                if (attribution.appsFlyerUid == null) {
                    attribution.appsFlyerUid = attribution.appsFlyerLib.getAppsFlyerUID(attribution.context)
                }
                // If the uid is still null, IllegalStateException is thrown and nothing is
                // registered.
                val kmaId = attribution.appsFlyerUid
                    ?: throw IllegalStateException("User ID is null")
                userRepository.registerDevice(kmaId)
            }
        }
    }
}
