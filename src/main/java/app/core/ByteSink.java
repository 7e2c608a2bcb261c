/*
 * Declares a closable, flushable sink that accepts writes of a Buffer2 source with a byte count
 * and exposes a WriteTimeout.
 */
package app.core;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable, AutoCloseable {
    @Override
    void close();

    WriteTimeout timeout();

    @Override
    void flush() throws IOException;

    void write(Buffer2 source, long byteCount);
}
