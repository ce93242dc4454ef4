/*
 * On j, cancels the wrapped stream with b_2.CANCEL, then, under a lock on the stream's connection
 * b, compares C with B. Only when C is not below B does it add one to B, set D to one second ahead
 * and queue a task on w. throwIfTimedOut throws a SocketTimeoutException whenever i() is true.
 */
package app.http2;

import java.net.SocketTimeoutException;

import app.http2.b_2;
import app.http2.p_2;
import app.http2.x_2;

public final class StreamTimeout extends D9.f_2 {

    public final x_2 stream;

    public StreamTimeout(x_2 stream) {
        this.stream = stream;
    }

    @Override
    public final void j() {
        stream.e(b_2.CANCEL);
        p_2 connection = stream.b;
        synchronized (connection) {
            long received = connection.C;
            long sent = connection.B;
            // While C is below B, the method returns after the cancel and leaves B, D and w
            // untouched.
            if (received < sent) {
                return;
            }
            connection.B = sent + 1L;
            connection.D = System.nanoTime() + 1_000_000_000; // one second from now
        }
        // Queued after the synchronized block ends, with a delay of 0L; the task name is the
        // connection's i followed by " ping".
        connection.w.c(new s9.b_2(2, connection, connection.i + " ping"), 0L);
    }

    public final void throwIfTimedOut() {
        if (i()) {
            // sneakyThrow never returns normally, so this outer throw is never reached. It only
            // lets the expression stand as a statement.
            throw sneakyThrow(new SocketTimeoutException("timeout"));
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
