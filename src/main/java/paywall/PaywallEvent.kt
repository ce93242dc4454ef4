/*
 * Paywall user actions as subtypes of one abstract class; the data objects carry nothing, and
 * because the base is not sealed, a when over these events needs an else branch.
 */
package paywall

/**
 * Base type for paywall events. It has no members, so subclasses carry all the data.
 */
abstract class PaywallEvent {
    data object Close : PaywallEvent()

    data object Restore : PaywallEvent()

    /** The trial switch was set to [enabled]. */
    data class ToggleTrial(val enabled: Boolean) : PaywallEvent()

    /** Plan [index] was tapped while the trial switch read [trialEnabled]. */
    data class SelectPlan(val index: Int, val trialEnabled: Boolean) : PaywallEvent()

    data object Purchase : PaywallEvent()

    data object OpenTerms : PaywallEvent()

    data object OpenPrivacy : PaywallEvent()
}
