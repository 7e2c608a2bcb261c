// okio's Buffer under a shrunk name (final there): the real Buffer, kept in buffer.
package app.core;

import okio.Buffer;

public final class SinkBuffer {
    public final Buffer buffer;

    public SinkBuffer(Buffer buffer) {
        this.buffer = buffer;
    }
}
