package app.attribution

import kotlinx.coroutines.withTimeout
import kotlin.time.measureTimedValue
import timber.log.Timber

/**
 * Loads store country via billing with timeout protection.
 *
 * @property repository Repository providing the purchases manager.
 */
class StoreCountryLoader(
    private val repository: AttributionRepository,
) {
    /**
     * Loads store country and measures elapsed time.
     *
     * @return Store country code, or null when loading failed.
     */
    suspend fun load(): String? {
        Timber.d("Store country started.")
        val result =
            measureTimedValue {
                try {
                    // After 30 s the lookup is cancelled; the timeout exception, like any other
                    // Throwable from getStoreCountry, is caught below and load returns null.
                    withTimeout(30_000L) {
                        repository.purchases.getStoreCountry()
                    }
                } catch (exception: Throwable) {
                    Timber.e(exception)
                    null
                }
            }
        Timber.d("Store country elapsed time: ${result.duration}.")
        return result.value
    }
}
