package app.http2;

import java.io.IOException;

/**
 * Computes the data length of an HTTP/2 frame after removing the length of its padding if present.
 */
public abstract class FrameLengths {

    /**
     * Compute the data length of an HTTP/2 frame after removing the length of its padding if present.
     *
     * @param length the total length of the HTTP/2 frame payload, including length of padding
     *   length field, actual data length and padding length.
     * @param padding the length of the padding data if present, otherwise the length of the padding
     *   byte field.
     * @return the HTTP/2 frame data length without padding.
     */
    public static int withoutPadding(int length, int flags, int padding) throws IOException {
        int remaining = length;
        // Bit 0x8 marks a one-byte padding length field, which is counted in length, so it is
        // removed before the check.
        if ((flags & 8) != 0) { // PADDED flag
            remaining--;
        }
        // Note that if padding is present, the padding value is a byte in the data.
        if (padding > remaining) {
            throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + remaining);
        }
        return remaining - padding;
    }
}
