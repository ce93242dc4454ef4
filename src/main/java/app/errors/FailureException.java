/*
 * Checked exception subclass that only forwards its message upward.
 */
package app.errors;

public final class FailureException extends MessageException {
	public FailureException(String str) {
		super(str);
	}
}
