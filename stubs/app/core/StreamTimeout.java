// Stands in for OkHttp's Http2Stream.StreamTimeout under another name: the write timeout of one HTTP/2 stream; when it
// fires the stream is reset with CANCEL.
package app.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.SocketTimeoutException;

public final class StreamTimeout extends WriteTimeout {
    public final FramedStream stream;

    public StreamTimeout(FramedStream stream) {
        this.stream = stream;
    }

    @Override
    protected void timedOut() {
        this.stream.closeLater(9);
    }

    public void exitAndThrowIfTimedOut() {
        if (exit()) {
            throw new UncheckedIOException(new SocketTimeoutException("timeout"));
        }
    }
}
