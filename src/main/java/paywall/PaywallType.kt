/*
 * The screen picks a layout by ordinal, so reordering these constants changes which layout each
 * type draws; lookup by string is left to TypeFinder.
 */
package paywall

/**
 * The paywall layouts, by the value remote config gives for a trial key. The screen draws layout
 * number [ordinal]; UNKNOWN, the last, gets the default layout.
 */
enum class PaywallType(@JvmField val value: String) {
    PAYWALL_1("paywall_1"),
    PAYWALL_2("paywall_2"),
    PAYWALL_3("paywall_3"),
    PAYWALL_4("paywall_4"),
    PAYWALL_5("paywall_5"),
    PAYWALL_6("paywall_6"),
    UNKNOWN("unknown");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): PaywallType = TypeFinder.fromValue(value)
    }
}
