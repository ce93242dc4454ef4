/*
 * Fetches the customer info from purchases, turning any thrown error into a logged null result,
 * and logs how long the call took before returning the value.
 */
package app.attribution

import billing.CustomerInfo
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import timber.log.Timber

internal suspend fun AttributionRepository.customerInfoFetcher(): CustomerInfo? {
    Timber.d("Customer info started.")
    val startTime = TimeSource.Monotonic.markNow()
    val taskName = "Customer info"
    // Catching Throwable means the caller never sees a failure, only a null customer info.
    val result = try {
        purchases.getCustomerInfo()
    } catch (e: Throwable) {
        Timber.e(e)
        null
    }

    val elapsedTime = startTime.elapsedNow()
    val response = TimedValue(result, elapsedTime)
    Timber.d("$taskName elapsed time: ${response.duration}.")
    return response.value
}
