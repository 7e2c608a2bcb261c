// okio's RealBufferedSource under a shrunk name: a real okio buffered source over the upstream ByteSource.
package app.core;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

public final class BufferedByteSource {
    public final ByteSource upstream;
    public final BufferedSource real;

    public BufferedByteSource(ByteSource upstream) {
        this.upstream = upstream;
        this.real = Okio.buffer(new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return upstream.read(new SinkBuffer(sink), byteCount);
            }

            @Override
            public Timeout timeout() {
                return upstream.timeout().timeout;
            }

            @Override
            public void close() throws IOException {
                upstream.close();
            }
        });
    }

    public long read(SinkBuffer sink, long byteCount) throws IOException {
        return real.read(sink.buffer, byteCount);
    }

    public void skip(long byteCount) throws IOException {
        real.skip(byteCount);
    }

    public byte readByte() throws IOException {
        return real.readByte();
    }

    public int readInt() throws IOException {
        return real.readInt();
    }
}
