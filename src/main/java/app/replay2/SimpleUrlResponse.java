/*
 * Mutable HTTP-style result holder. toString prints code and body but not count.
 */
package app.replay2;

public final class SimpleUrlResponse {
    public int code;
    public String body;
    public int count;

    /**
     * For example, defaultsMask 0 gives code 200 and the given body, 1 gives -1 and the given
     * body, and 3 gives -1 and null. count always starts at 0.
     */
    public SimpleUrlResponse(String body, int defaultsMask) {
        // Set bits in defaultsMask select the default code (-1) and body (null)
        int code = (defaultsMask & 1) != 0 ? -1 : 200;
        String responseBody = (defaultsMask & 2) != 0 ? null : body;
        this.code = code;
        this.body = responseBody;
        this.count = 0;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SimpleUrlResponse(code=").append(this.code).append(", body=").append(this.body).append(')').toString();
    }
}
