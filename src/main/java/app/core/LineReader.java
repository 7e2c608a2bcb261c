package app.core;

import java.io.Closeable;
import java.io.IOException;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;

/**
 * Reads a response body line by line, as the server's "data:" event lines arrive.
 */
public final class LineReader implements Closeable {
    private final BufferedSource source;

    public LineReader(Source source) {
        this.source = source instanceof BufferedSource ? (BufferedSource) source : Okio.buffer(source);
    }

    /** This reader, which buffers already. */
    public LineReader getBuffer() {
        return this;
    }

    /** Waits for more bytes; true once the body has ended and every byte was read. */
    public boolean isExhausted() throws IOException {
        return this.source.exhausted();
    }

    /** The next line without its line end, or null at the end of the body. */
    public String readLine() throws IOException {
        return this.source.readUtf8Line();
    }

    @Override
    public void close() throws IOException {
        this.source.close();
    }
}
