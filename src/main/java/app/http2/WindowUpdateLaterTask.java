/*
 * Task that passes a stream id and an increment to t on the connection's L, with true as the third
 * argument. Any IOException from that call goes to the connection's g.
 */
package app.http2;

import java.io.IOException;

import app.http2.p_2;

public final class WindowUpdateLaterTask extends s9.a_2 {

    public final p_2 connection;
    public final int streamId;
    public final int increment;

    public WindowUpdateLaterTask(String name, p_2 connection, int streamId, int increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long a() {
        int streamId = this.streamId;
        int increment = this.increment;
        p_2 connection = this.connection;
        try {
            connection.L.t(streamId, increment, true);
            // Success and failure both return -1L, so the write's outcome never changes the value
            // returned.
            return -1L;
        } catch (IOException ioe) {
            connection.g(ioe);
            return -1L;
        }
    }
}
