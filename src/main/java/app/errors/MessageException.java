/*
 * Abstract checked-exception base that stores only a message; code is zero.
 */
package app.errors;

public abstract class MessageException extends Exception {
	public static final int code = 0;

	public MessageException(String str) {
		super(str);
	}
}
