/*
 * Wraps the caller's message and passes it unchanged to MessageException.
 */
package app.errors;

/**
 * The BillingClient has not been created.
 */
public final class ClientUnavailableException extends MessageException {
	public ClientUnavailableException(String str) {
		super(str);
	}
}
