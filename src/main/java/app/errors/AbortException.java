/*
 * Checked exception that carries only a message, inherited from MessageException.
 */
package app.errors;

public final class AbortException extends MessageException {
	public AbortException(String str) {
		super(str);
	}
}
