/*
 * Checked exception carrying a single message, passed to MessageException.
 */
package app.errors;

public final class TimeoutException extends MessageException {
	public TimeoutException(String str) {
		super(str);
	}
}
