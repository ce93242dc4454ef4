/*
 * Argument error thrown for an invalid header, carrying only a message.
 */
package http;

public final class InvalidHeaderException extends IllegalArgumentException {
    public InvalidHeaderException(String str) {
        super(str);
    }
}
