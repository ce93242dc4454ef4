package attribution

import billing.CustomerInfo

/**
 * Result of configuration.
 *
 * Contains the active paywall, the media source, the customer info
 * and whether this is the first launch.
 */
data class ConfigurationResult(
    val activePaywall: String,
    val mediaSource: MediaSource,
    val customerInfo: CustomerInfo?,
    val isFirstLaunch: Boolean
)
