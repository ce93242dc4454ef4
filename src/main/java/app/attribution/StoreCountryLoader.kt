package app.attribution

import kotlinx.coroutines.withTimeout
import kotlin.time.measureTimedValue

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
        xb.a_2.a.a("Store country started.")
        val result =
            measureTimedValue {
                try {
                    // After 30 s the lookup is cancelled; the timeout exception, like any other
                    // Throwable from getStoreCountry, is caught below and load returns null.
                    withTimeout(30_000L) {
                        repository.purchases.billingManager.getStoreCountry()
                    }
                } catch (exception: Throwable) {
                    xb.a_2.a.c(exception)
                    null
                }
            }
        xb.a_2.a.a("Store country elapsed time: ${result.duration}.")
        return result.value
    }
}
