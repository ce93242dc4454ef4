/*
 * Message-only checked exception built on the MessageException base class.
 */
package app.errors;

public final class ClosedException extends MessageException {
	public ClosedException(String str) {
		super(str);
	}
}
