/*
 * toBillingError returns it for NETWORK_ERROR responses, carrying the formatted response message.
 */
package app.errors;

/**
 * Google Play could not be reached over the network.
 */
public final class NetworkException extends MessageException {
	public NetworkException(String str) {
		super(str);
	}
}
