// Stands in for okio's Buffer under a shrunk name (okio's own class is final): it holds the served Buffer, and S(n) is
// skip(n).
package app.core;

import java.io.IOException;

import okio.Buffer;

public final class Ul {
    public final Buffer buffer;

    public Ul(Buffer buffer) {
        this.buffer = buffer;
    }

    public void S(long byteCount) throws IOException {
        this.buffer.skip(byteCount);
    }
}
