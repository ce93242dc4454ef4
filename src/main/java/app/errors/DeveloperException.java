/*
 * toBillingError returns it for DEVELOPER_ERROR responses, carrying the formatted response
 * message.
 */
package app.errors;

/**
 * Google Play rejected the request as a developer error (bad product or arguments).
 */
public final class DeveloperException extends MessageException {
	public DeveloperException(String str) {
		super(str);
	}
}
