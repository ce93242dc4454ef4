package attribution

import billing.CustomerInfo

/** What the launch configuration found: the customer, the media source, entitlements, first launch. */
data class LaunchResult(
    val customerId: String?,
    val attributionSource: MediaSource,
    val customerInfo: CustomerInfo?,
    val firstLaunch: Boolean
)
