package app.http2;

import java.io.IOException;

import app.http2.p_2;

/**
 * Task that hands the stream id and increment to the connection's writer; an I/O error is passed
 * back to the connection.
 */
public final class WindowUpdateTask extends s9.a_2 {

    public final p_2 connection;
    public final int streamId;
    /**
     * The increment is a long here, unlike the int in WindowUpdateLaterTask.
     */
    public final long increment;

    public WindowUpdateTask(String name, p_2 connection, int streamId, long increment) {
        super(name, true);
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final long a() {
        p_2 connection = this.connection;
        try {
            connection.L.H(streamId, increment);
            return -1L;
        } catch (IOException ioe) {
            // The error is reported to the connection instead of being thrown; the result stays
            // -1L either way.
            connection.g(ioe);
            return -1L;
        }
    }
}
