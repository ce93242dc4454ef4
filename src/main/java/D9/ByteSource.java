/*
 * Contract for a byte source that reads into a buffer and exposes its timeout.
 */
package D9;

import java.io.Closeable;

public interface ByteSource extends Closeable {
  long read(long p, okio.Buffer head);

  okio.Timeout timeout();
}
