// Stands in for OkHttp's Http2Stream under another name: one stream of an HTTP/2 connection (j50) as its data sink
// (BufferedSinkWriter) writes it. errorCode 0 is no error, else ErrorCode's ordinal + 1 (9 = CANCEL).
package app.core;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;

public final class FramedStream {
    public final int id;
    public final j50 connection;
    public final BufferedSinkWriter sink;
    public final StreamTimeout writeTimeout = new StreamTimeout(this);
    public long writeBytesTotal;
    public long writeBytesMaximum;
    public int errorCode;

    public FramedStream(int id, j50 connection, boolean outFinished, long writeBytesMaximum) {
        this.id = id;
        this.connection = connection;
        this.writeBytesMaximum = writeBytesMaximum;
        this.sink = new BufferedSinkWriter(this, outFinished);
    }

    /** Waits for a window update or an error; an interrupt ends the wait with InterruptedIOException. */
    public synchronized void waitForIo() {
        try {
            wait();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new UncheckedIOException(new InterruptedIOException());
        }
    }

    public void checkOutNotClosed() {
        if (this.sink.closed) {
            throw new UncheckedIOException(new IOException("stream closed"));
        }
        if (this.sink.isLast) {
            throw new UncheckedIOException(new IOException("stream finished"));
        }
        if (this.errorCode != 0) {
            throw new UncheckedIOException(new IOException("stream was reset: " + okhttp3.internal.http2.ErrorCode.values()[this.errorCode - 1]));
        }
    }

    /** Once its sink is closed, the stream is no longer one of the connection's open streams. */
    public void cancelStreamIfNecessary() {
        synchronized (this) {
            if (!this.sink.closed) {
                return;
            }
        }
        this.connection.streams.remove(this.id);
    }

    /** Resets the stream with errorCode (closeLater): it is marked, waiters wake, the peer is told. */
    public void closeLater(int errorCode) {
        synchronized (this) {
            if (this.errorCode != 0) {
                return;
            }
            this.errorCode = errorCode;
            notifyAll();
        }
        try {
            this.connection.I.q(this.id, errorCode);
        } catch (IOException ignored) {
        }
    }
}
