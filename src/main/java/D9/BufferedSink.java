/*
 * Contract for a sink with buffered writes, where each write returns the sink so calls can chain,
 * and writeAll drains a source.
 */
package D9;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends ByteSink, WritableByteChannel {
  BufferedSink write(okio.ByteString byteString);

  BufferedSink writeUtf8(String string);

  BufferedSink write(int offset, byte[] source);

  BufferedSink writeByte(int b);

  long writeAll(ByteSource body);
}
