/*
 * Wraps a source so that reaching the end of data calls completeSource, as does closing before
 * that point. After the end has been reached, every read returns -1 at once, and reads after close
 * throw.
 */
package app.core;

/**
 * Forwarding source that completes the wrapped source once it is exhausted or closed.
 */
public final class CompleteOnEofSource extends ForwardingSource {
    /**
     * Set when the wrapped source first returns -1; later reads then return -1 without reading,
     * and close skips completeSource.
     */
    public boolean exhausted;

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        AppUtils.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(HashCodes.messageFor(byteCount, "byteCount < 0: ").toString());
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.exhausted) {
            return -1L;
        }
        long bytesRead = super.read(sink, byteCount);
        if (bytesRead != -1) {
            return bytesRead;
        }
        // Set before completing, so a later read or close does not complete the source again.
        this.exhausted = true;
        completeSource();
        return -1L;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.exhausted) {
            completeSource();
        }
        this.closed = true;
    }

    public CompleteOnEofSource(Source2 source2) {
        super(source2);
    }
}
