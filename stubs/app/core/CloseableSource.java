// Stands in for the closeable source that the library copy's ResourceCloser closes.
package app.core;

public interface CloseableSource {
    void close();
}
