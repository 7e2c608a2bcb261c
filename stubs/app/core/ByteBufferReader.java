// Stands in for Glide's ByteBufferUtil.ByteBufferStream, a stream over a buffer's remaining bytes: the served
// ByteBufferUtil.toStream.
package app.core;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Mark and reset are unsupported here (InputStream's defaults), unlike Glide's ByteBufferStream,
 * which supports both.
 */
public final class ByteBufferReader extends InputStream {
    public final InputStream stream;

    public ByteBufferReader(ByteBuffer buffer) {
        this.stream = ByteBufferUtil.toStream(buffer);
    }

    @Override
    public int read() throws IOException {
        return this.stream.read();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return this.stream.read(buffer, offset, length);
    }

    @Override
    public int available() throws IOException {
        return this.stream.available();
    }
}
