/*
 * Abstract base with no members for paywall events; OnBoxClick extends it and carries the data.
 */
package paywall;

public abstract class PaywallEvent {
}
