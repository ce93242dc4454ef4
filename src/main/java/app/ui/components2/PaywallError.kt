/*
 * Holds two fixed cases, so a when over it is exhaustive with NETWORK and UNKNOWN.
 */
package app.ui.components2

/** Why the paywall's products could not be loaded. */
enum class PaywallError {
    NETWORK,
    UNKNOWN,
}
