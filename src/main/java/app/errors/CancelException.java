/*
 * Checked exception holding just a message string, through MessageException.
 */
package app.errors;

public final class CancelException extends MessageException {
	public CancelException(String str) {
		super(str);
	}
}
