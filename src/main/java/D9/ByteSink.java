/*
 * Contract for a byte sink that takes bytes from a buffer, can be flushed and closed, and reports
 * its timeout.
 */
package D9;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
  void write(long p, okio.Buffer head);

  @Override
  void flush();

  okio.Timeout timeout();

  @Override
  void close();
}
