/*
 * Checked exception adding nothing beyond the message MessageException stores.
 */
package app.errors;

public final class DeniedException extends MessageException {
	public DeniedException(String str) {
		super(str);
	}
}
