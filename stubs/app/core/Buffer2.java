// Stands in for okio's Buffer under another name (okio's own class is final): it holds the served okio Buffer, and size
// is the count of bytes it holds, kept by the members that move bytes.
package app.core;

import okio.Buffer;

public final class Buffer2 {
    public final Buffer okio = new Buffer();
    public long size;

    /** Moves byteCount bytes from source to the end of this buffer. */
    public void write(Buffer2 source, long byteCount) {
        this.okio.write(source.okio, byteCount);
        this.size = this.okio.size();
        source.size = source.okio.size();
    }
}
