// Stands in for Glide's ByteBufferUtil: its shared temporary buffer (BUFFER_REF).
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ByteBufferPool {
    public static final AtomicReference<byte[]> bufferRef = new AtomicReference<>();

    private ByteBufferPool() {
    }
}
