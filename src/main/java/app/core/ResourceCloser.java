/*
 * A Closeable that forwards close() to the wrapped CloseableSource; only the source is stored.
 */
package app.core;

import java.io.Closeable;

public final class ResourceCloser implements Closeable, AutoCloseable {
    public final CloseableSource source;

    public ResourceCloser(CloseableSource closeable, CloseToken closeToken) {
        source = closeable;
    }

    @Override
    public final void close() {
        source.close();
    }
}
