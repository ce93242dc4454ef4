/*
 * Turns a BillingResult into one MessageException subclass chosen by its response code, all
 * carrying the same formatted message.
 */
package app.errors

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/**
 * The exception for a BillingResult that is not OK, by its response code. BillingManager maps
 * these further to an [ErrorCode].
 */
fun BillingResult.toBillingError(): MessageException {
    // A response code n with debug text d gives the message "Billing response n: d".
    val message = "Billing response $responseCode: $debugMessage"
    // OK is not listed, so an OK result passed in falls through to AbortException.
    return when (responseCode) {
        BillingResponseCode.USER_CANCELED -> ClosedException(message)
        BillingResponseCode.ITEM_ALREADY_OWNED -> CancelException(message)
        BillingResponseCode.NETWORK_ERROR -> NetworkException(message)
        BillingResponseCode.SERVICE_UNAVAILABLE -> FailureException(message)
        BillingResponseCode.SERVICE_DISCONNECTED -> DeniedException(message)
        BillingResponseCode.DEVELOPER_ERROR -> DeveloperException(message)
        BillingResponseCode.SERVICE_TIMEOUT -> TimeoutException(message)
        // Billing unavailable, item unavailable or not owned, unsupported feature, fatal error.
        else -> AbortException(message)
    }
}
