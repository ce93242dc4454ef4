package app.attribution

import billing.CustomerInfo
import kotlin.time.TimeSource
import kotlin.time.TimedValue
import store.Registry

internal suspend fun AttributionRepository.customerInfoFetcher(): CustomerInfo? {
    Registry.EMPTY_KEY.log("Customer info started.")
    val startTime = TimeSource.Monotonic.markNow()
    val taskName = "Customer info"
    // Any Throwable, including cancellation, is logged and becomes null, so callers see a failure
    // only as null.
    val result = try {
        customerInfoRepository.source.fetchCustomerInfo()
    } catch (e: Throwable) {
        Registry.EMPTY_KEY.logError(e)
        null
    }

    val elapsedTime = startTime.elapsedNow()
    val response = TimedValue(result, elapsedTime)
    Registry.EMPTY_KEY.log("$taskName elapsed time: ${response.duration}.")
    return response.value
}
