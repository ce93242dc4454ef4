/*
 * Contract for a source that exposes its buffer, checks a requested byte count, and drains into a
 * sink.
 */
package D9;

import java.nio.channels.ReadableByteChannel;

public interface BufferedSource extends ByteSource, ReadableByteChannel {
  okio.Buffer buffer();

  boolean request(long bytes);

  long readAll(BufferedSink body);
}
