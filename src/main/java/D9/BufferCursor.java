/*
 * Holds the buffer a cursor is attached to; close detaches it, and fails if already detached.
 */
package D9;

import java.io.Closeable;

public final class BufferCursor implements Closeable {
  public okio.Buffer buffer;

  @Override
  public final void close() {
    if (this.buffer == null) throw new IllegalStateException("not attached to a buffer");

    this.buffer = null;
  }
}
