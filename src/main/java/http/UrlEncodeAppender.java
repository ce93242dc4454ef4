/*
 * Appends one byte per call to a shared builder, for use as a per-byte callback during URL
 * encoding. Unreserved and safe bytes are written as characters; all other bytes are
 * percent-encoded.
 */
package http;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UrlEncodeAppender implements Function1 {
    public final StringBuilder builder;
    public final boolean spaceAsPlus;

    public UrlEncodeAppender(StringBuilder builder, boolean spaceAsPlus) {
        this.builder = builder;
        this.spaceAsPlus = spaceAsPlus;
    }

    @Override 
    public final Object invoke(Object obj) {
        byte byteValue = ((Byte) obj).byteValue();
        boolean contains = TokenChars.unreserved.contains(Byte.valueOf(byteValue));
        StringBuilder sb = this.builder;
        if (contains || TokenChars.safe.contains(Byte.valueOf(byteValue))) {
            sb.append((char) byteValue);
        } else {
            // Byte 32 becomes '+' only when spaceAsPlus is set. With the flag off, a space goes
            // through percentEncode like every other byte that is neither unreserved nor safe.
            if (!this.spaceAsPlus || byteValue != 32) {
                sb.append(TokenChars.percentEncode(byteValue));
            } else {
                sb.append('+');
            }
        }
        return Unit.INSTANCE;
    }
}
