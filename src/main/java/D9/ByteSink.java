package D9;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Closeable, flushable byte destination with its own timeout.
 */
public interface ByteSink extends Closeable, Flushable {
  void write(long p, i head);

  @Override
  void flush();

  K_2 timeout();

  @Override
  void close();
}
